/*
 * Coroutine that sends one text item to TextTranslator, using the language codes stored as tags on
 * the tvLang1 and tvLang2 views. A callback trims and decodes each result, then records it in the
 * fragment's recentPaths, lastText and translationModels. Once translationModels matches
 * selectedPaths in size, the callback launches a completion coroutine on the main dispatcher. It
 * then chains the next item through pendingIterator and TranslateNextSuspend, so items run one at
 * a time, all sharing the fragment's lists and the static AdUtils flags.
 */
package app.camera.handlers;

import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import app.translation.TextTranslator;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;
import java.util.ListIterator;
import app.nav.AdUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class TranslateTextSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        // Input text, also kept as the first value of each TranslationModel.
        public final String text;
        public final ViewImageFragment fragment;
        // Position of this item; the chained step receives index + 1.
        public final int index;
        // The launching scope is kept so the callback can start the next translation with its
        // context, in the fragment's lifecycle scope.
        public Object scope;


        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // The new instance keeps the scope given here so that invokeSuspend can read it;
                // text, fragment and index are copied across.
                TranslateTextSuspend translateTextSuspend = new TranslateTextSuspend(this.text, this.fragment, this.index, (Continuation) continuation);
                translateTextSuspend.scope = obj;
                return (Continuation<Unit>) (Continuation) translateTextSuspend;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((TranslateTextSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.scope;
                String str = this.text;
                View view = this.fragment.root;
                if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                // The source language code comes from tvLang1's tag, and a null tag makes toString
                // throw NullPointerException.
                String obj2 = ((TextView) view.findViewById(R.id.tvLang1)).getTag().toString();
                View view2 = this.fragment.root;
                if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                final String txt = str;
                final ViewImageFragment fragment = this.fragment;
                // The target code comes from tvLang2's tag, and the Function1 receives the
                // translated string.
                TextTranslator.INSTANCE.translate(str, obj2, ((TextView) view2.findViewById(R.id.tvLang2)).getTag().toString(), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        String str = (String) obj;
                        // Results are handled only while AdUtils.isNetworkAvailable is false, as
                        // PhotoSaveCallback sets it; otherwise the callback returns without
                        // changing anything.
                        if (!AdUtils.isNetworkAvailable) {
                            // String.valueOf turns a null result into the text "null", so a null
                            // result is kept as that text rather than as empty.
                            String str2 = String.valueOf(str);
                            int length = str2.length() - 1;
                            int i2 = 0;
                            boolean z = false;
                            // trim leading and trailing whitespace
                            while (i2 <= length) {
                                // Every char with a code up to 32 counts as blank. First i2 moves
                                // past the leading blanks; once a non-blank is seen, length moves
                                // back over the trailing ones. For "  hi ", i2 ends at 2 and
                                // length at 3, so the substring is "hi". An all-blank input leaves
                                // i2 past length and gives "".
                                int h = Intrinsics.compare(str2.charAt(!z ? i2 : length), 32);
                                if (z) {
                                    if (h > 0) {
                                        break;
                                    }
                                    length--;
                                } else if (h > 0) {
                                    z = true;
                                } else {
                                    i2++;
                                }
                            }
                            // Decoding runs after trimming, so "hello%20world" becomes "hello
                            // world", but a trailing "%20" becomes a trailing space that stays.
                            String cleaned = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str2.subSequence(i2, length + 1).toString(), "%20", " ", false), "% 20", " ", false);
                            // An empty result still adds an empty recentPaths entry and starts
                            // ResetTranslationUiCoroutine on the main dispatcher; if that launch
                            // throws, ShowTranslatedUiSuspend runs instead while the fragment is
                            // attached.
                            if (Intrinsics.areEqual(cleaned, "")) {
                                try {
                                    fragment.recentPaths.add("");
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                                    CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                                    kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetTranslationUiCoroutine(fragment, null));
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    if (fragment.isAdded()) {
                                        LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(fragment);
                                        CoroutineDispatcher coroutineContext2 = Dispatchers.getDefault();
                                        kotlinx.coroutines.BuildersKt.launch(lifecycleScope2, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowTranslatedUiSuspend(fragment, null));
                                    }
                                }
                            } else {
                                fragment.recentPaths.add(cleaned);
                                // lastText gets the raw result str, not cleaned, framed by spaces
                                // and a newline.
                                fragment.lastText = fragment.lastText + " " + str + " \n";
                            }
                            try {
                                // A model is added for empty and non-empty results alike, so
                                // translationModels counts answered items; a failed add is only
                                // logged.
                                fragment.translationModels.add(new TranslationModel(txt, cleaned));
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                            // This is the completion check: with three selected paths, the third
                            // answered item makes both sizes 3 and starts ContrastClickSuspend.
                            if (fragment.translationModels.size() == fragment.selectedPaths.size() && !fragment.translationModels.isEmpty()) {
                                // UI coroutines are launched only while the fragment is attached.
                                if (fragment.isAdded()) {
                                    CoroutineDispatcher coroutineContext3 = Dispatchers.getDefault();
                                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ContrastClickSuspend(fragment, null));
                                }
                            } else if (fragment.translationModels.size() == fragment.selectedPaths.size()) {
                                AdUtils.retryCount = 1;
                                if (fragment.isAdded()) {
                                    CoroutineDispatcher coroutineContext4 = Dispatchers.getDefault();
                                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslationStatusSuspend(fragment, null));
                                }
                            }
                            ListIterator listIterator = fragment.pendingIterator;
                            if (listIterator != null) {
                                // The next item starts only when the iterator has one, so the
                                // chain stops after the last item.
                                if (listIterator.hasNext()) {
                                    // Removing the Job key from the launching context keeps the
                                    // lifecycle scope's job as the parent, so the step is
                                    // cancelled with the fragment's lifecycle instead of being
                                    // tied to this finished coroutine.
                                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), scope.getCoroutineContext().minusKey(kotlinx.coroutines.Job.Key), kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslateNextSuspend(fragment, index + 1, null));
                                }

                            } else {
                                // pendingIterator is lateinit, so a null iterator throws under the
                                // name "lit".
                                Intrinsics.throwUninitializedPropertyAccessException("lit");
                                throw null;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                // Returns right after handing the callback to translate; this coroutine does not
                // wait for the result.
                return Unit.INSTANCE;
        }

        public TranslateTextSuspend(String str, ViewImageFragment fragment, int index, Continuation<? super TranslateTextSuspend> continuation) {
                super(2, (Continuation) continuation);
                this.text = str;
                this.fragment = fragment;
                this.index = index;

        }
}
