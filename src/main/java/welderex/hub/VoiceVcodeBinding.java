/*
 * View binding for the voice code layout, wrapping a RelativeLayout root and three TextViews
 * looked up by id. bind casts the given view to RelativeLayout and finds each child in turn. It
 * throws NullPointerException naming the first id it cannot find. inflate creates the layout,
 * attaches it if asked, then delegates to bind. The root is stored twice, as root and as
 * container, because bind passes the same view for both.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceVcodeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvGetVoiceCode;

    @NonNull
    public final TextView tvVoiceCodeCalling;

    @NonNull
    public final TextView tvVoiceCodeDesc;

    @NonNull
    public final RelativeLayout root;

    /**
     * rootView and container are the same object when built by bind.
     */
    public VoiceVcodeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull TextView tvGetVoiceCode, @NonNull TextView tvVoiceCodeCalling, @NonNull TextView tvVoiceCodeDesc) {
        this.root = rootView;
        this.container = container;
        this.tvGetVoiceCode = tvGetVoiceCode;
        this.tvVoiceCodeCalling = tvVoiceCodeCalling;
        this.tvVoiceCodeDesc = tvVoiceCodeDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static VoiceVcodeBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so the exception message can name whichever
        // lookup failed.
        int tv_get_voice_code;
        // A non-null view that is not a RelativeLayout throws ClassCastException here, before any
        // lookup.
        RelativeLayout layout_voice_vcode = (RelativeLayout) view;
        tv_get_voice_code = HubIds.tv_get_voice_code;
        TextView tvGetVoiceCode = ViewBindings.findChildViewById(view, tv_get_voice_code);
        if (tvGetVoiceCode != null) {
            tv_get_voice_code = HubIds.tv_voice_code_calling;
            TextView tvVoiceCodeCalling = ViewBindings.findChildViewById(view, tv_get_voice_code);
            if (tvVoiceCodeCalling != null) {
                tv_get_voice_code = HubIds.tv_voice_code_desc;
                TextView tvVoiceCodeDesc = ViewBindings.findChildViewById(view, tv_get_voice_code);
                if (tvVoiceCodeDesc != null) {
                    return new VoiceVcodeBinding(layout_voice_vcode, layout_voice_vcode, tvGetVoiceCode, tvVoiceCodeCalling, tvVoiceCodeDesc);
                }

            }

        }

        // Example: if the calling text view is missing, the variable holds tv_voice_code_calling
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tv_get_voice_code)));
    }

    @NonNull
    public static VoiceVcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params declared on the XML root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, while parent still supplies
        // layout params. Adding the view manually then requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(HubLayouts.layout_voice_vcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return VoiceVcodeBinding.bind(root);
    }
}
