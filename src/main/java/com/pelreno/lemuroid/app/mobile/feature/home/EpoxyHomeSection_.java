package com.pelreno.lemuroid.app.mobile.feature.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pelreno.lemuroid.R;

/**
 * Generated model for EpoxyHomeSection, written in the generated style.
 */
public class EpoxyHomeSection_ extends EpoxyHomeSection implements GeneratedModel<EpoxyHomeSection.Holder> {
  private OnModelBoundListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EpoxyHomeSection_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected EpoxyHomeSection.Holder createNewHolder(ViewParent parent) {
    return new EpoxyHomeSection.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_home_section;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyHomeSection.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyHomeSection.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public EpoxyHomeSection_ onBind(OnModelBoundListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyHomeSection.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public EpoxyHomeSection_ onUnbind(OnModelUnboundListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyHomeSection.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public EpoxyHomeSection_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyHomeSection.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public EpoxyHomeSection_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpoxyHomeSection_ title(int title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public int title() {
    return super.getTitle();
  }

  public EpoxyHomeSection_ id(long id) {
    super.id(id);
    return this;
  }

  public EpoxyHomeSection_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public EpoxyHomeSection_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public EpoxyHomeSection_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public EpoxyHomeSection_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public EpoxyHomeSection_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyHomeSection_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpoxyHomeSection_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyHomeSection_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyHomeSection_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyHomeSection_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyHomeSection_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyHomeSection_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyHomeSection_ that = (EpoxyHomeSection_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((getTitle() != that.getTitle())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getTitle();
    return _result;
  }

  @Override
  public String toString() {
    return "EpoxyHomeSection_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }
}
