package com.rentarex.www.gre.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;

import java.util.List;

/** For the community screen tests: what a user's finger and eye do on lists, pages and the comment box. */
public final class Taps {

    private Taps() {
    }

    /** lays a list out at its full height, as scrolling through it would show each row */
    public static void layOut(View list) {
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    pass == 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            : View.MeasureSpec.makeMeasureSpec(list.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, list.getMeasuredHeight());
        }
    }

    /** the view of the id on the screen itself, not inside the list (pages repeat some ids in their list header) */
    public static View outside(Activity activity, int id, View list) {
        return find(activity.getWindow().getDecorView(), view -> view.getId() == id, list);
    }

    /** the first view that matches, depth first, skipping one subtree */
    public static View find(View root, java.util.function.Predicate<View> match, View skip) {
        if (root == skip) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match, skip);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** writes in the open comment box (after what it holds, e.g. "@name: ") and publishes */
    public static void comment(FragmentActivity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                View box = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                ((EditText) box.findViewById(R.id.edit_comment)).append(text);
                box.findViewById(R.id.tv_publish).performClick();
                return;
            }
        }
        throw new AssertionError("no comment box open");
    }

    /** the rows a list's adapter holds */
    public static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
