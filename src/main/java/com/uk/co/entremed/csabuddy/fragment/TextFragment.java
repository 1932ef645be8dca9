/*
 * Displays a body text with its title in the app bar. newInstance stores both in the argument
 * Bundle under Args.DESCRIPTION and Args.TITLE, onCreate reads them back into fields, and
 * initialize shows them.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.utils.Args;

/**
 * Shows a text page of About, with its title in the bar.
 */
public class TextFragment extends BaseFragment {

    private String text;
    private String title;

    /**
     * The values go into arguments rather than fields, so they survive the system re-creating the
     * fragment.
     */
    public static TextFragment newInstance(String text, String title) {
        TextFragment fragment = new TextFragment();
        Bundle args = new Bundle();
        args.putString(Args.DESCRIPTION, text);
        args.putString(Args.TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance, so the fragment has to be created through
        // that factory.
        text = getArguments().getString(Args.DESCRIPTION);
        title = getArguments().getString(Args.TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        // initialize runs before the view is returned, so the text is already set when the view is
        // shown.
        initialize(view);
        return view;
    }

    @Override
    public void initialize(View view) {
        // The base shows the back button, which returns to the About list.
        super.initialize(view);
        // title was read in onCreate, which runs before onCreateView.
        setTitleAppBar(title);
        ((TextView) view.findViewById(R.id.txt_text)).setText(text);
    }
}
