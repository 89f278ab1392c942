/*
 * Holds the saved state of getQuizList while it is suspended. When resumed, invokeSuspend stores
 * the result and marks the label. It then calls getQuizList again with this same object, so the
 * function can read its stored fields.
 */
package app.bravivel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import repository.FirebaseRepository;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.FirebaseRepository", f = "FirebaseRepository.kt", l = {255}, m = "getQuizList")
public final class QuizListContinuation extends ContinuationImpl {
    // Kept on this object so the list outlives the suspended call.
    public ArrayList quizList;
    public int label;
    public final FirebaseRepository repository;
    public Object result;

    public QuizListContinuation(FirebaseRepository repository, Continuation<? super QuizListContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the lower bits of label unchanged; getQuizList receives this
        // object and can read both.
        this.label |= Integer.MIN_VALUE;
        // Passing itself as the continuation gives getQuizList the stored result and label.
        return this.repository.getQuizList(this);
    }
}
