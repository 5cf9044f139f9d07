package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the user-feedback layout that the screen needs as typed fields.
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvToolbarTitle;

    public FeedbackBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnCommit, @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull RecyclerView recycleView, @NonNull TextView tvToolbarTitle) {
        this.rootLayout = rootLayout;
        this.btnCommit = btnCommit;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.recycleView = recycleView;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when attachToParent is
        // true. Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.activity_user_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // A layout missing any required child fails here with the exception from bind.
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup that just ran. When the chain stops, it names the
        // first missing view in the exception message.
        int id = ViewIds.btn_commit;
        TextView btnCommit = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (btnCommit != null) {
            id = ViewIds.et_input;
            EditText etInput = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (etInput != null) {
                id = ViewIds.iv_back;
                ImageView ivBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    // The toolbar container must be present for the bind to succeed, although the
                    // binding does not keep it as a field.
                    id = ViewIds.ll_toolbar;
                    LinearLayout llToolbar = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (llToolbar != null) {
                        id = ViewIds.recycle_view;
                        RecyclerView recycleView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                        if (recycleView != null) {
                            id = ViewIds.tv_toolbar_title;
                            TextView tvToolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvToolbarTitle != null) {
                                // The root itself must be a LinearLayout; any other root type
                                // throws ClassCastException here.
                                return new FeedbackBinding((LinearLayout)rootView, btnCommit, etInput, ivBack, recycleView, tvToolbarTitle);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException when the id is not a known resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
