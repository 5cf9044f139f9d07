/*
 * A view binding for the school-association dialog layout. inflate inflates the layout, and bind
 * looks up each required child view by ID. bind throws NullPointerException naming the first ID it
 * can't find; otherwise it keeps four child views and uses the root view as a LinearLayout.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SchoolAssociateDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView initSchoolList;

    @NonNull
    public final EditText inputSchool;

    @NonNull
    public final ImageView ivSchoolDel;

    @NonNull
    public final TextView rightBtn;

    public SchoolAssociateDialogBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.initSchoolList = recyclerView;
        this.inputSchool = editText;
        this.ivSchoolDel = imageView;
        this.rightBtn = textView;
    }

    @NonNull
    public static SchoolAssociateDialogBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception names the first ID that is missing.
        int id = IdRes.init_school_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = IdRes.input_school;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = IdRes.iv_school_del;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = IdRes.right_btn;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = IdRes.top_view;
                        // top_view has to be present as a RelativeLayout, even though no field
                        // keeps a reference to it.
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            // This cast fails with ClassCastException if the root of the layout is
                            // not a LinearLayout.
                            return new SchoolAssociateDialogBinding((LinearLayout) view, recyclerView, editText, imageView, textView);
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup returns null; id still holds the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SchoolAssociateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false gives the view its parent's layout params without attaching it, and
        // attaching is then decided on the next line.
        View inflate = layoutInflater.inflate(LayoutRes.layout_dialog_school_associate, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SchoolAssociateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root view gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
