/*
 * Shows one line of policy text per pager page. It works the same way as the intro page:
 * getInstance saves the index under "attr", and onCreateView binds tvIntro in the fragmet_policy
 * layout and shows attrText at that index.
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

public class PolicyFragment extends Fragment {
    /**
     * Indexed by the "attr" argument, which can be 0 to 3. The policy pager asks only for pages 0
     * to 2.
     */
    private String[] attrText = new String[]{
            "All your Facebook information is in your device and will be erased when you close app, we DO NOT collect any data.",
            "If you need support, email us: support@example.com",
            "Thank you xD ",
            "Let's go!!"
    };
    @BindView(R.id.tvIntro)
    TextView tvIntro;

    public PolicyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmet_policy, container, false);
        // Binding must come first, because tvIntro is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        // Needs the arguments set by getInstance. With the bare constructor getArguments() returns
        // null.
        int introText = getArguments().getInt("attr");
        if (attrText[introText] != null) {
            tvIntro.setText(attrText[introText]);
        }
        return view;
    }

    /**
     * Saves the page index as a fragment argument, so onCreateView can read it again after the
     * fragment is recreated.
     */
    public static PolicyFragment getInstance(int attr) {
        PolicyFragment policyFragment = new PolicyFragment();
        Bundle args = new Bundle();
        args.putInt("attr", attr);
        policyFragment.setArguments(args);
        return policyFragment;
    }
}
