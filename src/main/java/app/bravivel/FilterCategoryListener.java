/*
 * Handles a one-time Firebase read of the category node for the view-all screen. Each child
 * becomes a BraviVelCategoryModel built from its name and id values. The collected list goes to
 * FilterTabsCoroutine, launched on the main dispatcher in the activity's lifecycle scope, which
 * turns it into filter tabs.
 */
package app.bravivel;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FilterCategoryListener implements ValueEventListener {
    public final BraviVelViewAllActivity activity;

    public FilterCategoryListener(BraviVelViewAllActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        ArrayList<BraviVelCategoryModel> categories = new ArrayList<>();
        Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
        while (iterator.hasNext()) {
            DataSnapshot child = iterator.next();
            // String.valueOf turns a missing name or id into the text null instead of failing.
            categories.add(new BraviVelCategoryModel(String.valueOf(child.child("name").getValue()), "1234567", String.valueOf(child.child("id").getValue())));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new FilterTabsCoroutine(this.activity, categories, null));
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // On cancellation no tabs are built; the error is only logged.
        Log.w("TAGFirebaseNew", "loadPost:onCancelled", databaseError.toException());
    }
}
