/*
 * Exposes the views of the fragment_input_voice layout: a record button, a waveform view, two
 * result lists with a toggle, and a backspace image. It also exposes a language radio group with
 * two buttons, a top RelativeLayout and two text views. A binding is produced from an existing
 * view or by inflation. The short bind and inflate overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that name R.layout.fragment_input_voice. Each
 * view field is final and set once in the constructor from the views the subclass found in the
 * inflated tree.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welderex.asr.widget.AppWaveformView;

public abstract class FragmentInputVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backspace;

    /**
     * Record
     */
    @NonNull
    public final FloatingActionButton ivRecord;

    /**
     * Expand the identification of the candidate box
     */
    @NonNull
    public final ImageView ivToggle;

    @NonNull
    public final RadioButton rbChinese;

    @NonNull
    public final RadioButton rbEng;

    @NonNull
    public final RadioGroup rgLanguage;

    @NonNull
    public final RelativeLayout rlTopContent;

    /**
     * Identified List
     */
    @NonNull
    public final RecyclerView rvVoiceResultList;

    /**
     * The list of unfolded recognizers
     */
    @NonNull
    public final RecyclerView rvVoiceResultListExpand;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final AppWaveformView voiceLevel;

    /**
     * The twelve views arrive in field-name order, which differs from their slots in the mapped
     * array; backspace comes first here but sits in slot 4.
     */
    public FragmentInputVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backspace, FloatingActionButton ivRecord, ImageView ivToggle, RadioButton rbChinese, RadioButton rbEng, RadioGroup rgLanguage, RelativeLayout rlTopContent, RecyclerView rvVoiceResultList, RecyclerView rvVoiceResultListExpand, TextView tvCopyright, TextView tvTip, AppWaveformView voiceLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backspace = backspace;
        this.ivRecord = ivRecord;
        this.ivToggle = ivToggle;
        this.rbChinese = rbChinese;
        this.rbEng = rbEng;
        this.rgLanguage = rgLanguage;
        this.rlTopContent = rlTopContent;
        this.rvVoiceResultList = rvVoiceResultList;
        this.rvVoiceResultListExpand = rvVoiceResultListExpand;
        this.tvCopyright = tvCopyright;
        this.tvTip = tvTip;
        this.voiceLevel = voiceLevel;
    }

    public static FragmentInputVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInputVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be tagged from fragment_input_voice for the lookup to return this binding
        // type, which the cast assumes.
        return (FragmentInputVoiceBinding) bind(component, view, R.layout.fragment_input_voice);
    }

    @NonNull
    public static FragmentInputVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout params for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInputVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInputVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_input_voice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInputVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false, but with an
        // explicit component.
        return inflateInternal(inflater, R.layout.fragment_input_voice, null, false, component);
    }
}
