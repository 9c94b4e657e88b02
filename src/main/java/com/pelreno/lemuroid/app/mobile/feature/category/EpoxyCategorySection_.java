/*
 * Adds to the category section model the chained setters, listener storage and state checks that
 * Epoxy needs to show it in a list. The setters for title, titleId, the more-action handler and
 * each listener call onMutation first, then store the value either in a field here or through the
 * base class's setters. equals and hashCode combine those values with whether each listener is
 * present. The bind hooks compare that state against what was recorded when the model was added to
 * a controller, so a model must be fully set up before addTo. reset puts these values back to
 * their defaults.
 */
package com.pelreno.lemuroid.app.mobile.feature.category;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pelreno.lemuroid.R;

public class EpoxyCategorySection_ extends EpoxyCategorySection implements GeneratedModel<EpoxyCategorySection.Holder>, EpoxyCategorySectionBuilder {
    /**
     * Each of these four listeners stays null until its setter is called and is cleared by reset.
     * Only whether it is null counts in equals and hashCode.
     */
    private OnModelBoundListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public EpoxyCategorySection_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyCategorySection_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add, so the state it records for the checks in handlePreBind and
        // handlePostBind matches what the controller received.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpoxyCategorySection_)) return false;
        if (!super.equals(o)) return false;
        EpoxyCategorySection_ that = (EpoxyCategorySection_) o;
        // Listeners are compared by presence only. Two models holding different lambdas in the
        // same slot still count as equal when both are non-null, so swapping one callback for
        // another does not mark the model as changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Title and onActionMore use a null-safe equals, and titleId a plain int comparison. The
        // -1 default from reset is compared like any other id.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getOnActionMore() != null ? !getOnActionMore().equals(that.getOnActionMore()) : that.getOnActionMore() != null) {
            return false;
        }
        if (getTitleId() != that.getTitleId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 when set and 0 when null. With base hash h and only
        // the bound listener set, the four listener lines leave 923521*h + 29791 (31^4*h + 31^3,
        // with int wraparound) before the title is mixed in.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getOnActionMore() != null ? getOnActionMore().hashCode() : 0);
        result = 31 * result + getTitleId();
        return result;
    }

    @Override
    public String toString() {
        // Lists title, onActionMore and titleId, then appends the base class's text. The listeners
        // are left out.
        return "EpoxyCategorySection_{" +
                "title=" + getTitle() +
                ", onActionMore=" + getOnActionMore() +
                ", titleId=" + getTitleId() +
                "}" +
                super.toString();
    }

    @Override
    public void unbind(EpoxyCategorySection.Holder holder) {
        // The base unbind runs first, so the unbound listener only runs after the base class has
        // done its own work on the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    protected EpoxyCategorySection.Holder createNewHolder(ViewParent parent) {
        // The parent is not used; a new Holder is created for each view.
        return new EpoxyCategorySection.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_category_section;
    }

    @Override
    public EpoxyCategorySection_ onBind(OnModelBoundListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public EpoxyCategorySection_ onUnbind(OnModelUnboundListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public EpoxyCategorySection_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public EpoxyCategorySection_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyCategorySection.Holder holder) {
        // The visibility listeners run before the base class handles the event, which is the
        // reverse of the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, EpoxyCategorySection.Holder holder) {
        // Same order as above: the listener gets the model, the holder and the four measurements,
        // then the base class runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public EpoxyCategorySection_ reset() {
        // The listener fields belong to this class, so they are cleared directly.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Writes the base class's defaults through its setters, titleId back to -1, so no
        // onMutation runs here. The base reset runs last.
        super.setTitle("");
        super.setOnActionMore(null);
        super.setTitleId(-1);
        super.reset();
        return this;
    }

    @Override
    public EpoxyCategorySection_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyCategorySection_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyCategorySection_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(final EpoxyCategorySection.Holder holder, int position) {
        // The bound listener runs before the check, so a listener that changes the model fails
        // with the "changed during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyCategorySection.Holder holder, final int position) {
        // Fails before binding if the model's state differs from when it was added, which catches
        // setters called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyCategorySection_ title(String title) {
        // The setter pairs the change with onMutation. The no-argument title(), titleId() and
        // onActionMore() only read the base-class value back.
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public EpoxyCategorySection_ titleId(int titleId) {
        // No range check is made here; reset writes -1 as the default.
        onMutation();
        super.setTitleId(titleId);
        return this;
    }

    public int titleId() {
        return super.getTitleId();
    }

    @Override
    public EpoxyCategorySection_ layout(int layoutRes) {
        // Delegates to the base setter; returning this keeps the chain typed as
        // EpoxyCategorySection_.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyCategorySection_ onActionMore(View.OnClickListener onActionMore) {
        onMutation();
        // Stores the listener as given; equals later compares it with the other model's listener
        // through its own equals.
        super.setOnActionMore(onActionMore);
        return this;
    }

    public View.OnClickListener onActionMore() {
        return super.getOnActionMore();
    }

    @Override
    public EpoxyCategorySection_ onActionMore(
            OnModelClickListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> listener) {
        onMutation();
        // Null clears the action. Otherwise the model-aware listener is wrapped so it can be
        // stored as the plain View.OnClickListener that the base class holds.
        if (listener == null) {
            super.setOnActionMore(null);
        } else {
            super.setOnActionMore(new WrappedEpoxyModelClickListener<>(listener));
        }
        return this;
    }

    @Override
    public EpoxyCategorySection_ id(long id) {
        // These id overloads only delegate to the base id methods and return this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyCategorySection_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyCategorySection_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyCategorySection_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyCategorySection_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

}
