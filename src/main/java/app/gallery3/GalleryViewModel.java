/*
 * ViewModel with no fields; its constructor only creates a MutableLiveData and sets a text value
 * on it.
 */
package app.gallery3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GalleryViewModel extends ViewModel {

    public GalleryViewModel() {
        new MutableLiveData<>().setValue("This is gallery Fragment");
    }

}
