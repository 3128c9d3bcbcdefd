/*
 * Welcome screen. Each time its view is created, it applies dark blue system bars through
 * BaseFragment.setSystemBars and then inflates the welcome layout. It binds no views and attaches
 * no listeners, so onViewCreated only defers to the base class.
 */
package app.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallevex.airplay.R;

import app.ui.BaseFragment;

public class WelcomeFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setSystemBars(R.color.dark_blue, false);
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
