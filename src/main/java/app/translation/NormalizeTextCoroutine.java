/*
 * Coroutine body that cleans the fragment's accumulated translation and shows it in the edit
 * field. It reads CombineFragment.translatedText, trims both ends, turns each "%20" and "% 20"
 * into a space, and sets the result on binding.edTranslation. create builds a fresh copy bound to
 * the same fragment, and invoke runs it at once. The body has no suspension point, so all of the
 * work happens on whatever dispatcher launches it.
 */
package app.translation;
import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

import app.gallery2.FragmentCombineBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

@DebugMetadata(c =
               "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.translation_view.CombineFragment$translationText$2$1$1",
               f = "CombineFragment.kt", l = {}, m = "invokeSuspend")
public final class NormalizeTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CombineFragment fragment;

    public NormalizeTextCoroutine(CombineFragment fragment,
                                  Continuation<? super NormalizeTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NormalizeTextCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NormalizeTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the resume value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        String translated = fragment.translatedText.toString();
        Intrinsics.checkNotNullExpressionValue(translated, "translatedTextStringBuilder.toString()");
        // Trim leading and trailing characters up to the space code point.
        int end = translated.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Any char at or below U+0020 counts as trimmable, which covers space, tab and
            // newline. Until startFound the loop tests the start side, then the end side. For
            // example, "\n hi\n" ends with start 2 and end 3, which gives "hi".
            boolean isWhitespace = Intrinsics.compare((int) translated.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        // The false argument keeps matching case-sensitive. Because the replacement runs after the
        // trim, a "%20" at either edge leaves a space at that edge of the result.
        String cleanedText = StringsKt.replace(
                StringsKt.replace(translated.subSequence(start, end + 1).toString(), "%20", " ", false), "% 20",
                " ", false);
        FragmentCombineBinding binding = fragment.binding;
        // Throws if the view binding has already been cleared, whereas SetTranslatedTextCoroutine
        // skips the update in that case.
        Intrinsics.checkNotNull(binding);
        binding.edTranslation.setText(cleanedText);
        return Unit.INSTANCE;
    }
}
