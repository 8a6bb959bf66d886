package com.global.ui.fragment;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's content fragments, shown as a screen or as the content of a tab.
 */
public class TabContent extends Fragment {

    /**
     * Swallows back presses while this fragment exists; created once, however often it is asked.
     */
    private OnBackPressedCallback backBlocker;

    /**
     * Makes the back key do nothing while this fragment lives, so the screen can only be left
     * through its own buttons. The block ends with the fragment.
     */
    public void blockBackButton() {
        if (backBlocker != null || getActivity() == null) {
            return;
        }
        backBlocker = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backBlocker);
    }
}
