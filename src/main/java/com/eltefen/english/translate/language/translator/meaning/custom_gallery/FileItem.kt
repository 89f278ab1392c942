/*
 * Serializable value pairing an image id with its file path, preserved by @Keep.
 */
package com.eltefen.english.translate.language.translator.meaning.custom_gallery

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FileItem(
    val id: String,
    val imagePath: String
) : Serializable
