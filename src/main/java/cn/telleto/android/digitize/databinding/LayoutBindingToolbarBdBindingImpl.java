/*
 * Binds a toolbar layout's views to a BaseToolbarConfig and keeps them updated as its observable
 * fields change. Observables of the config are each registered in one of twelve slots; a change in
 * slot N reaches onFieldChange, which sets dirty bit 1 << N, while setConfig sets 0x1000 and
 * invalidateAll sets 0x2000. executeBindings takes and clears the dirty bits, re-reads and
 * re-registers only the sources whose bits are set, then writes each value to its view under the
 * same mask. It ends by running the binding of the word menu stub if that stub has been inflated.
 * The constructor calls invalidateAll, so the first pass binds every view and loads the title
 * font.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CircleProgressBar;

import welderex.hub.FontLoader;
import welderex.hub.ViewStateHelper;

/**
 * Every view update here reads from the single config variable; none of the twelve observables is
 * read unless a config has been set.
 */
public class LayoutBindingToolbarBdBindingImpl extends LayoutBindingToolbarBdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression of their own are mapped to fixed slots
        // 10 to 14 of the bindings array, after the tagged views in slots 0 to 9. No included
        // layouts are used, hence the null sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar_left1, 10);
        sViewsWithIds.put(R.id.tv_toolbar_right3, 11);
        sViewsWithIds.put(R.id.wordMenuViewStub, 12);
        sViewsWithIds.put(R.id.toolbar_mask, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
    }
    /**
     * The progress bar is passed to no superclass field, so this class holds it itself;
     * executeBindings sets both its progress and its visibility.
     */
    @NonNull
    private final CircleProgressBar circleProgressBar;

    /**
     * mapBindings walks the root view and fills a 15-entry array, slots 0 to 14, from the views'
     * binding tags and from sViewsWithIds. The private constructor then reads that array.
     */
    public LayoutBindingToolbarBdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBindingToolbarBdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable slots, 0 to 11, that onFieldChange
        // handles. Slot 0 of the array is the Toolbar root, and slot 12 is wrapped in a
        // ViewStubProxy so it can be inflated lazily.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , new ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // The tags that mapBindings used to locate these views are cleared once the references are
        // held, which leaves each view's tag free.
        this.ivBack.setTag(null);
        this.ivToolbarRight1.setTag(null);
        this.ivToolbarRight2.setTag(null);
        this.ivToolbarRight3.setTag(null);
        this.llToolbarRightContent.setTag(null);
        this.circleProgressBar = (cn.telleto.android.digitize.widgets.CircleProgressBar) bindings[9];
        this.circleProgressBar.setTag(null);
        this.toolBar.setTag(null);
        this.tvToolbarRight1.setTag(null);
        this.tvToolbarRight2.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Linking the stub proxy to this binding lets the stub's own binding, once inflated, be
        // driven from executeBindings.
        this.wordMenuViewStub.setContainingBinding(this);
        setRootTag(root);
        // Starts the first full pass. Every read and write mask below includes 0x2000, so all
        // views are bound and the font is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setConfig((cn.telleto.android.digitize.pojo.BaseToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable cn.telleto.android.digitize.pojo.BaseToolbarConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigDrawableBtnThree((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeConfigProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeConfigDrawableBtnThreeClick((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeConfigDrawableBtnOneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeConfigDrawableBtnTwo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeConfigDrawableBtnOneClick((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeConfigDrawableBtnTwoClick((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeConfigTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeConfigDrawableBtnThreeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeConfigDrawableBtnTwoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeConfigRightBtnContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeConfigDrawableBtnOne((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observable changed, marks the slot dirty; returning true
     * lets the base class schedule a rebind. Any other property id returns false and is ignored.
     * The eleven handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeConfigDrawableBtnThree(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ConfigDrawableBtnThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> ConfigProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnThreeClick(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ConfigDrawableBtnThreeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnOneVisible(androidx.databinding.ObservableBoolean ConfigDrawableBtnOneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnTwo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ConfigDrawableBtnTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnOneClick(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ConfigDrawableBtnOneClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnTwoClick(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ConfigDrawableBtnTwoClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigTitle(androidx.databinding.ObservableField<java.lang.String> ConfigTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnThreeVisible(androidx.databinding.ObservableBoolean ConfigDrawableBtnThreeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnTwoVisible(androidx.databinding.ObservableBoolean ConfigDrawableBtnTwoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigRightBtnContentVisible(androidx.databinding.ObservableBoolean ConfigRightBtnContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDrawableBtnOne(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ConfigDrawableBtnOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot of the flags and resetting them under the lock means a change that
        // arrives while this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> configDrawableBtnTwoClick = null;
        java.lang.String configTextBtnOne = null;
        boolean configDrawableBtnOneVisibleGet = false;
        boolean configProgressBooleanTrueBooleanFalse = false;
        int configProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> configDrawableBtnThreeClick = null;
        android.graphics.drawable.Drawable configDrawableBtnThreeGet = null;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig config = mConfig;
        java.lang.String configTextBtnTwo = null;
        boolean configTextBtnOneNull = false;
        boolean configTextBtnTwoNull = false;
        int configTextBtnTwoNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener configTextBtnOneClick = null;
        android.view.View.OnClickListener configBackClickListener = null;
        androidx.databinding.ObservableBoolean configRightBtnContentVisible = null;
        boolean configRightBtnContentVisibleGet = false;
        int configTextBtnOneNullViewGONEViewVISIBLE = 0;
        float configProgressGet = 0.0f;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> configDrawableBtnOne = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> configDrawableBtnThree = null;
        boolean configDrawableBtnThreeVisibleGet = false;
        android.graphics.drawable.Drawable configDrawableBtnTwoGet = null;
        android.graphics.drawable.Drawable configDrawableBtnOneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> configProgress = null;
        androidx.databinding.ObservableField<java.lang.String> configTitle = null;
        android.view.View.OnClickListener configDrawableBtnThreeClickGet = null;
        androidx.databinding.ObservableBoolean configDrawableBtnThreeVisible = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> configDrawableBtnOneClick = null;
        android.view.View.OnClickListener configDrawableBtnOneClickGet = null;
        androidx.databinding.ObservableBoolean configDrawableBtnOneVisible = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> configDrawableBtnTwo = null;
        android.view.View.OnClickListener configDrawableBtnTwoClickGet = null;
        androidx.databinding.ObservableBoolean configDrawableBtnTwoVisible = null;
        boolean configDrawableBtnTwoVisibleGet = false;
        java.lang.String configTitleGet = null;
        android.view.View.OnClickListener configTextBtnTwoClick = null;

        // Mask 0x3fff covers bits 0 to 13: the twelve slot bits plus 0x1000 (config set) and
        // 0x2000 (invalidate all).
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section runs when its own slot bit, 0x1000 or 0x2000 is set; for example,
            // 0x3001 is drawableBtnThree's bit 0x1 together with the config and invalidate bits.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnThree
                        configDrawableBtnThree = config.getDrawableBtnThree();
                    }
                // The observer in slot 0 is moved to whatever LiveData the current config holds.
                // When config is null, the value stays null and the image is later set to null.
                updateLiveDataRegistration(0, configDrawableBtnThree);


                if (configDrawableBtnThree != null) {
                    // read config.drawableBtnThree.get()
                    configDrawableBtnThreeGet = configDrawableBtnThree.getValue();
                }
            }
            // Progress is used for both the bar's value and its visibility, so both are computed
            // in this one section.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (config != null) {
                        // read config.progress
                        configProgress = config.getProgress();
                    }
                updateLiveDataRegistration(1, configProgress);


                if (configProgress != null) {
                    // read config.progress.get()
                    configProgressGet = safeUnbox(configProgress.getValue());
                }


                // read config.progress.get() >= 0
                configProgressBooleanTrueBooleanFalse = ((configProgressGet) >= (0));
                // Bit 0x8000 or 0x4000 is set on the local copy only, to record which side of the
                // conditional was taken; mDirtyFlags is not affected.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(configProgressBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read config.progress.get() >= 0 ? View.VISIBLE : View.GONE
                configProgressViewVISIBLEViewGONE = ((configProgressBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 holds the third image button's click listener; a null LiveData or a null
            // value leaves the listener null, which clears it on the view.
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnThreeClick
                        configDrawableBtnThreeClick = config.getDrawableBtnThreeClick();
                    }
                updateLiveDataRegistration(2, configDrawableBtnThreeClick);


                if (configDrawableBtnThreeClick != null) {
                    // read config.drawableBtnThreeClick.get()
                    configDrawableBtnThreeClickGet = configDrawableBtnThreeClick.getValue();
                }
            }
            // These five properties are plain values, not observables, so they are re-read only
            // when a config is set or everything is invalidated. Changing them on the same config
            // object has no effect until setConfig or invalidateAll is called.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (config != null) {
                    // read config.backClickListener
                    configBackClickListener = config.getBackClickListener();
                    // read config.textBtnOne
                    configTextBtnOne = config.getTextBtnOne();
                    // read config.textBtnTwo
                    configTextBtnTwo = config.getTextBtnTwo();
                    // read config.textBtnOneClick
                    configTextBtnOneClick = config.getTextBtnOneClick();
                    // read config.textBtnTwoClick
                    configTextBtnTwoClick = config.getTextBtnTwoClick();
                }


                // read config.textBtnOne == null
                configTextBtnOneNull = (configTextBtnOne) == (null);
                // read config.textBtnTwo == null
                configTextBtnTwoNull = (configTextBtnTwo) == (null);
                // The null test controls visibility only. An empty string is not null, so a text
                // button given "" stays VISIBLE with no text, while null hides it with GONE.
                if((dirtyFlags & 0x3000L) != 0) {
                    if(configTextBtnOneNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(configTextBtnTwoNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read config.textBtnOne == null ? View.GONE : View.VISIBLE
                configTextBtnOneNullViewGONEViewVISIBLE = ((configTextBtnOneNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read config.textBtnTwo == null ? View.GONE : View.VISIBLE
                configTextBtnTwoNullViewGONEViewVISIBLE = ((configTextBtnTwoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Visibility flags use ObservableBoolean, so they are registered with
            // updateRegistration rather than the LiveData variant; a missing flag reads as false.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnOneVisible
                        configDrawableBtnOneVisible = config.getDrawableBtnOneVisible();
                    }
                updateRegistration(3, configDrawableBtnOneVisible);


                if (configDrawableBtnOneVisible != null) {
                    // read config.drawableBtnOneVisible.get()
                    configDrawableBtnOneVisibleGet = configDrawableBtnOneVisible.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnTwo
                        configDrawableBtnTwo = config.getDrawableBtnTwo();
                    }
                updateLiveDataRegistration(4, configDrawableBtnTwo);


                if (configDrawableBtnTwo != null) {
                    // read config.drawableBtnTwo.get()
                    configDrawableBtnTwoGet = configDrawableBtnTwo.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnOneClick
                        configDrawableBtnOneClick = config.getDrawableBtnOneClick();
                    }
                updateLiveDataRegistration(5, configDrawableBtnOneClick);


                if (configDrawableBtnOneClick != null) {
                    // read config.drawableBtnOneClick.get()
                    configDrawableBtnOneClickGet = configDrawableBtnOneClick.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnTwoClick
                        configDrawableBtnTwoClick = config.getDrawableBtnTwoClick();
                    }
                updateLiveDataRegistration(6, configDrawableBtnTwoClick);


                if (configDrawableBtnTwoClick != null) {
                    // read config.drawableBtnTwoClick.get()
                    configDrawableBtnTwoClickGet = configDrawableBtnTwoClick.getValue();
                }
            }
            // Slot 7 watches the title ObservableField; a null field or a null config leaves
            // configTitleGet null when it is written to the title view.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (config != null) {
                        // read config.title
                        configTitle = config.getTitle();
                    }
                updateRegistration(7, configTitle);


                if (configTitle != null) {
                    // read config.title.get()
                    configTitleGet = configTitle.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnThreeVisible
                        configDrawableBtnThreeVisible = config.getDrawableBtnThreeVisible();
                    }
                updateRegistration(8, configDrawableBtnThreeVisible);


                if (configDrawableBtnThreeVisible != null) {
                    // read config.drawableBtnThreeVisible.get()
                    configDrawableBtnThreeVisibleGet = configDrawableBtnThreeVisible.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnTwoVisible
                        configDrawableBtnTwoVisible = config.getDrawableBtnTwoVisible();
                    }
                updateRegistration(9, configDrawableBtnTwoVisible);


                if (configDrawableBtnTwoVisible != null) {
                    // read config.drawableBtnTwoVisible.get()
                    configDrawableBtnTwoVisibleGet = configDrawableBtnTwoVisible.get();
                }
            }
            // Slot 10 controls the whole right-hand content container, separately from the
            // per-button visibility flags in slots 3, 8 and 9.
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (config != null) {
                        // read config.rightBtnContentVisible
                        configRightBtnContentVisible = config.getRightBtnContentVisible();
                    }
                updateRegistration(10, configRightBtnContentVisible);


                if (configRightBtnContentVisible != null) {
                    // read config.rightBtnContentVisible.get()
                    configRightBtnContentVisibleGet = configRightBtnContentVisible.get();
                }
            }
            // Slot 11 supplies the first button's image, which is applied to ivToolbarRight1
            // together with its click and visibility slots 5 and 3.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (config != null) {
                        // read config.drawableBtnOne
                        configDrawableBtnOne = config.getDrawableBtnOne();
                    }
                updateLiveDataRegistration(11, configDrawableBtnOne);


                if (configDrawableBtnOne != null) {
                    // read config.drawableBtnOne.get()
                    configDrawableBtnOneGet = configDrawableBtnOne.getValue();
                }
            }
        }

        // Each write below is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its source section ran. Locals from sections that did not run
        // keep their defaults but are never written.
        if ((dirtyFlags & 0x3080L) != 0) {

            FontLoader.setTextValue(this.tvToolbarTitle, configTitleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.ivToolbarRight1.setOnClickListener(configDrawableBtnOneClickGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            ViewStateHelper.setVisible(this.ivToolbarRight1, configDrawableBtnOneVisibleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarRight1, configDrawableBtnOneGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.ivToolbarRight2.setOnClickListener(configDrawableBtnTwoClickGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.ivToolbarRight3.setOnClickListener(configDrawableBtnThreeClickGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarRight3, configDrawableBtnThreeGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            ViewStateHelper.setContentVisible(this.llToolbarRightContent, configRightBtnContentVisibleGet);
        }
        // Progress and visibility are written together so the bar never shows a new value while
        // hidden by a stale flag, or the reverse.
        if ((dirtyFlags & 0x3002L) != 0) {

            if (this.circleProgressBar != null) {
                this.circleProgressBar.setProgress(configProgressGet);
            }
            this.circleProgressBar.setVisibility(configProgressViewVISIBLEViewGONE);
        }
        // The back, first-text and second-text listeners are replaced whenever a config is set. A
        // null config clears all three.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.ivBack.setOnClickListener(configBackClickListener);
            this.tvToolbarRight1.setOnClickListener(configTextBtnOneClick);
            this.tvToolbarRight2.setOnClickListener(configTextBtnTwoClick);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            TextViewBindingAdapter.setText(this.tvToolbarRight1, configTextBtnOne);
            TextViewBindingAdapter.setText(this.tvToolbarRight2, configTextBtnTwo);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // These visibilities were computed from the null tests above; for example, textBtnTwo
            // null gives GONE for tvToolbarRight2.
            this.tvToolbarRight1.setVisibility(configTextBtnOneNullViewGONEViewVISIBLE);
            this.tvToolbarRight2.setVisibility(configTextBtnTwoNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarRight2, configDrawableBtnTwoGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            ViewStateHelper.setVisible(this.ivToolbarRight3, configDrawableBtnThreeVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ViewStateHelper.setVisible(this.ivToolbarRight2, configDrawableBtnTwoVisibleGet);
        }
        // Only bit 0x2000 triggers this, so the title font is applied by invalidateAll (including
        // the one in the constructor) and not by setConfig or any field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            FontLoader.setFontAsset(this.tvToolbarTitle, "font_21136/hei.ttf");
        }
        // Before the stub is inflated, getBinding is null and nothing runs. Afterwards its pending
        // bindings execute in the same pass as this layout's.
        if (wordMenuViewStub.getBinding() != null) {
            executeBindingsOn(wordMenuViewStub.getBinding());
        }
    }
    /**
     * Bit layout: 0x1 to 0x800 are slots 0 to 11, 0x1000 is config set and 0x2000 is invalidate
     * all. This all-ones start value is overwritten with 0x2000 by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
