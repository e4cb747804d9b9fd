/*
 * Shows one line of intro text per pager page. getInstance stores the page index in the arguments
 * under "attr". onCreateView binds tvIntro with ButterKnife, reads the index back and shows the
 * matching string from attrText.
 */
package com.nordedex.socialreport.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordedex.socialreport.R;

public class IntroFragment extends Fragment {
    /**
     * Indexed by the "attr" argument. Valid indexes are 0 to 3, one per intro page.
     */
    private String[] attrText = new String[]{
            "Connect your facebook profile",
            "Know who interested in you",
            "Check your most popular posts",
            "Let's go!"
    };
    @BindView(R.id.tvIntro)
    TextView tvIntro;

    public IntroFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        // Must run before setText, because tvIntro stays null until it is bound.
        ButterKnife.bind(this, view);
        // Any index outside 0..3 throws ArrayIndexOutOfBoundsException on the next line.
        int introText = getArguments().getInt("attr");
        if (attrText[introText] != null) {
            tvIntro.setText(attrText[introText]);
        }

        return view;

    }

    /**
     * Create the fragment here rather than with the constructor, so the page index is kept in the
     * arguments and survives recreation of the fragment.
     */
    public static IntroFragment getInstance(int attr) {
        IntroFragment introFragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt("attr", attr);
        introFragment.setArguments(args);
        return introFragment;
    }
}
