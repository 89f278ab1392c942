package repository

import android.util.Log
import app.util.SnapshotUtils
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Reads what the app keeps in Firebase Realtime Database. */
class FirebaseRepository {

    /**
     * The spelling-quiz days under MyApplication.quizListTag, read once: each node's "date" (the
     * day of the month, "dd", which home matches against its days) and "link" (the quiz page).
     * The month comes from home's own list, so it is left empty here. A failed read gives an
     * empty list and is only logged.
     */
    suspend fun getQuizList(): ArrayList<QuizModel> = suspendCancellableCoroutine { continuation ->
        FirebaseDatabase.getInstance().getReference(MyApplication.quizListTag)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val quizList = ArrayList<QuizModel>()
                    for (child in snapshot.children) {
                        quizList.add(QuizModel(SnapshotUtils.getString(child, "date"), "", SnapshotUtils.getString(child, "link")))
                    }
                    continuation.resume(quizList)
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.e("FirebaseRepository", "quiz list: " + error.message)
                    continuation.resume(ArrayList())
                }
            })
    }
}
