package folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Bottom sheet that files a word (argument "word") into one of the favourite folders. The folder
 * named by "folderName" (where the word is now) is shown first; a tap saves the word there.
 */
class FolderBottomSheet : BottomSheetDialogFragment() {
    private val database: DictionaryDatabase by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.folder_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val word = arguments?.getString("word").orEmpty()
        val current = arguments?.getString("folderName").orEmpty()
        val list = view.findViewById<ListView>(R.id.folderList)
        database.dao().getAllFavFolders().observe(viewLifecycleOwner) { value ->
            @Suppress("UNCHECKED_CAST")
            val folders = value as List<FavFolder>?
            // The word's present folder leads the list, the others keep their stored order.
            val sorted = folders.orEmpty().sortedByDescending { it.folderName == current }
            list.adapter = ArrayAdapter(
                view.context, android.R.layout.simple_list_item_1,
                sorted.map { it.folderName.orEmpty() }
            )
            list.setOnItemClickListener { _, _, position, _ -> saveTo(word, sorted[position]) }
        }
    }

    /** Saves the word (trimmed, lower case) in the folder, then closes the sheet. */
    private fun saveTo(word: String, folder: FavFolder) {
        if (word.isBlank()) {
            dismiss()
            return
        }
        val favWord = FavWord(null, word.trim().lowercase(Locale.ROOT), "", folder.id, false)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { database.dao().upsertFavWord(favWord) }
            context?.let {
                Toast.makeText(it, getString(R.string.str_saved_to_folder, folder.folderName.orEmpty()), Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }
}
