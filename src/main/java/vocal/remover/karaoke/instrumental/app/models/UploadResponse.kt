/*
 * Holds the upload reply fields: error flag, message, file details, key.
 */
package vocal.remover.karaoke.instrumental.app.models

data class UploadResponse(
    val error: Boolean,
   val message: String,
   val file_name: String,
   val file_path: String,
   val key: Int,
)
