package common.language.data.model.entity

/**
 * A language the interface can be shown in: its name as shown to the user and its code
 * (an ISO 639-1 language code, such as "en").
 */
data class Language(
    val name: String,
    val code: String
) {
    val languageCode: String
        get() = code
}
