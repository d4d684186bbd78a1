/*
 * Passes a section number to a QuoteViewModel and shows the model's sectionText in a TextView.
 * onCreate gets the model scoped to this fragment and stores the "section_number" argument in it.
 * onCreateView then subscribes a TextViewObserver for the view's lifetime.
 */
package app.quotes;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.zalrorix.R;

import models.QuoteViewModel;

public final class SectionFragment extends Fragment {
    public QuoteViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(QuoteViewModel.class);
        int index = 1;
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt gives 0 when arguments exist but lack this key, so the default of 1
            // holds only when there is no bundle at all.
            index = bundle.getInt("section_number");
        }
         viewModel.sectionNumber.setValue(index);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        final TextView textView = view.findViewById(R.id.section_label);

        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Observing with the view's lifecycle owner drops the observer at onDestroyView, so a
        // recreated view does not pile up stale observers.
        viewModel.sectionText.observe(owner, new TextViewObserver(textView));
        return view;
    }

}
