/*
 * Holds the gallery and camera screen's observable state as LiveData, shared by the observers of
 * this view model. The fields carry a recognized ML Kit text result, a view, a toggle flag, the
 * permission dialog's visibility and the selected gallery item.
 */
package app.camera;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;

public final class GalleryViewModel extends ViewModel {
    public final MutableLiveData<com.google.mlkit.vision.text.Text> resultData = new MutableLiveData<>();
    public final MutableLiveData<View> viewData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> toggleData = new MutableLiveData<>();
    /**
     * PermissionGrantLambda sets this to true from the camera activity.
     */
    public final MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    public final MutableLiveData<GalleryModel> selectedCountry = new MutableLiveData<>();

    public GalleryViewModel() {
        new MutableLiveData<>();
    }
}
