package models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * Holds a section page's number and the text shown for it.
 */
public final class QuoteViewModel extends ViewModel {
    public final MutableLiveData<Integer> sectionNumber = new MutableLiveData<>();
    public final LiveData<String> sectionText = Transformations.map(sectionNumber, n -> "Hello world from section: " + n);
}
