/*
 * Binds a list of up to three ScooterTypeResp items into a banner layout. Item 0 fills the left
 * image, name and description, item 1 fills the views named with T or RT, and item 2 fills those
 * named with B or BT. Each input change sets a bit in mDirtyFlags and asks for a rebind; an input
 * change is setting the list, a property change on one of the three observed items, or a full
 * invalidate. executeBindings later takes and clears those bits and works out which positions the
 * list is too short to fill. It reads only the properties it needs and pushes images through
 * ViewBindinAdapter.setImageView and text through TextViewBindingAdapter.setText.
 */
package com.weldalix.batterystation.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

/**
 * The binding has one variable, the list, and observes up to three of its elements as local fields
 * 0 to 2. Each element has four watched properties (all, imgUrl, name, desc), which gives twelve
 * per-item dirty bits plus one for the list and one for invalidateAll.
 */
public class ItemLongRentCarBannerBindingImpl extends ItemLongRentCarBannerBinding  {

    /**
     * Stays null because the layout is mapped with no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that have ids but no bound expressions to slots 12 to 15 of the bindings
     * array, so mapBindings can place them after the twelve bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_bg_container, 12);
        sViewsWithIds.put(R.id.loop_layout, 13);
        sViewsWithIds.put(R.id.long_rent_banner_center, 14);
        sViewsWithIds.put(R.id.long_rent_banner_left_center, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * These three text views get the descriptions of items 0 (mboundView5), 1 (mboundView8) and 2
     * (mboundView11), and are held only in this class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemLongRentCarBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // mapBindings walks the roots and fills a 16-slot array: slots 0 to 11 for bound views and
        // 12 to 15 from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ItemLongRentCarBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, roots[0]
            , 3
            , (com.weldalix.batterystation.android.rentcar.weight.banner.view.BannerBgContainer) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (com.weldalix.batterystation.android.rentcar.weight.BannerIndicatorView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.weldalix.batterystation.android.rentcar.weight.banner.LoopLayout) bindings[13]
            );
        // Each bound view's tag is cleared once the view has been located through it.
        this.longRentBannerC.setTag(null);
        this.longRentBannerInd.setTag(null);
        this.longRentBannerLeft.setTag(null);
        this.longRentCarImg.setTag(null);
        this.longRentIvBT.setTag(null);
        this.longRentIvRT.setTag(null);
        this.longRentTvBName.setTag(null);
        this.longRentTvName.setTag(null);
        this.longRentTvTName.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial flag value with 0x2000, so the first executeBindings fills
        // all nine bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the catch-all bit: each mask that decides whether a view is updated
                // includes it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a list change, an item property change or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the list's variable id, the same one passed to notifyPropertyChanged in setLists;
        // any other id returns false and leaves this binding unchanged.
        if (136 == variableId) {
            setLists((java.util.List<com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLists(@Nullable java.util.List<com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp> Lists) {
        // 0x8 appears in all three per-item masks, so a new list recomputes every image and text,
        // even if the elements are the same objects.
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the list position whose observed element changed, as registered by
        // updateRegistration in executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListsGetInt0((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) object, fieldId);
            case 1 :
                return onChangeListsGetInt1((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) object, fieldId);
            case 2 :
                return onChangeListsGetInt2((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item 0's property ids to dirty bits: 0 to 0x1, 112 to 0x10, 149 to 0x20 and 82 to 0x40.
     * For example, a name change sets 0x20, which of the output masks matches only 0x2079 and
     * 0x2029, so only longRentTvName is rewritten. Returning true tells the caller a rebind is
     * needed.
     */
    private boolean onChangeListsGetInt0(com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp listsGetInt0, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imgUrl
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // desc
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same mapping for item 1, into bits 0x2, 0x80, 0x100 and 0x200, which belong to the 0x238a
     * group.
     */
    private boolean onChangeListsGetInt1(com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp listsGetInt1, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // imgUrl
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // name
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // desc
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same mapping for item 2, into bits 0x4, 0x400, 0x800 and 0x1000, which belong to the 0x3c0c
     * group.
     */
    private boolean onChangeListsGetInt2(com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp listsGetInt2, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // imgUrl
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // name
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // desc
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp> lists = mLists;
        boolean listsNull = false;
        boolean listsSizeLess2 = false;
        boolean listsSizeLess3 = false;
        boolean listsSizeZero = false;
        boolean noFirst = false;
        boolean noSecond = false;
        boolean noThird = false;
        int listsSize = 0;
        com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp listsGetInt0 = null;
        com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp listsGetInt1 = null;
        com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp listsGetInt2 = null;
        java.lang.String listsGetInt0Name = null;
        java.lang.String listsGetInt0ImgUrl = null;
        java.lang.String listsGetInt0Desc = null;
        java.lang.String listsGetInt1Name = null;
        java.lang.String listsGetInt1ImgUrl = null;
        java.lang.String listsGetInt1Desc = null;
        java.lang.String listsGetInt2Name = null;
        java.lang.String listsGetInt2ImgUrl = null;
        java.lang.String listsGetInt2Desc = null;

        // 0x3fff covers all fourteen input bits. The bits OR-ed in below are branch markers that
        // exist only in this local copy.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // lists == null
                listsNull = (lists) == (null);
            // 0x2079 is the item 0 group: invalidate, list, or any of item 0's four property bits.
            // A non-null list marks 0x10000000 so the size-zero test runs.
            if((dirtyFlags & 0x2079L) != 0) {
                if(listsNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // 0x238a is the item 1 group; a non-null list marks 0x100000000 so the size-below-2
            // test runs.
            if((dirtyFlags & 0x238aL) != 0) {
                if(listsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // 0x3c0c is the item 2 group; a non-null list marks 0x1000000000 so the size-below-3
            // test runs.
            if((dirtyFlags & 0x3c0cL) != 0) {
                if(listsNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // lists.size() is read once when any of the three size tests is needed; with a null list
        // listsSize stays 0, but listsNull decides the outcome anyway.
        if ((dirtyFlags & 0x1110000000L) != 0) {

                if (lists != null) {
                    // read lists.size()
                    listsSize = lists.size();
                }
            if((dirtyFlags & 0x100000000L) != 0) {
                    // read lists.size() < 2
                    listsSizeLess2 = (listsSize) < (2);
            }
            if((dirtyFlags & 0x1000000000L) != 0) {
                    // read lists.size() < 3
                    listsSizeLess3 = (listsSize) < (3);
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                    // read lists.size() == 0
                    listsSizeZero = (listsSize) == (0);
            }
        }
        // noFirst is true for a null or empty list. The markers 0x4000, 0x100000 and 0x40000000
        // mean item 0 exists and its imgUrl, name or desc must be read.
        if ((dirtyFlags & 0x2079L) != 0) {

                // lists == null ? true : lists.size() == 0
                noFirst = listsNull ? true : listsSizeZero;
            if((dirtyFlags & 0x2019L) != 0) {
                if(noFirst) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2029L) != 0) {
                if(noFirst) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2049L) != 0) {
                if(noFirst) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        if ((dirtyFlags & 0x238aL) != 0) {

                // lists == null ? true : lists.size() < 2
                noSecond = listsNull ? true : listsSizeLess2;
            if((dirtyFlags & 0x220aL) != 0) {
                if(noSecond) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x210aL) != 0) {
                if(noSecond) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x208aL) != 0) {
                if(noSecond) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Example: after invalidateAll with two items, listsSizeLess3 is true, so noThird is true
        // and item 2's three views are cleared while items 0 and 1 are read.
        if ((dirtyFlags & 0x3c0cL) != 0) {

                // lists == null ? true : lists.size() < 3
                noThird = listsNull ? true : listsSizeLess3;
            if((dirtyFlags & 0x300cL) != 0) {
                if(noThird) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x280cL) != 0) {
                if(noThird) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x240cL) != 0) {
                if(noThird) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Item 0 is fetched only if one of its "exists" markers is set, which keeps get(0) within
        // the list's bounds. Registering it as local field 0 makes its property changes come back
        // through onFieldChange.
        if ((dirtyFlags & 0x40104000L) != 0) {

                if (lists != null) {
                    // read lists.get(0)
                    listsGetInt0 = lists.get(0);
                }
                updateRegistration(0, listsGetInt0);
            // The list element itself may be null; its strings then stay null and the views
            // receive null rather than an empty string.
            if (listsGetInt0 != null) {
                if ((dirtyFlags & 0x100000L) != 0) {
                    // read lists.get(0).name
                    listsGetInt0Name = listsGetInt0.getName();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    // read lists.get(0).imgUrl
                    listsGetInt0ImgUrl = listsGetInt0.getImgUrl();
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    // read lists.get(0).desc
                    listsGetInt0Desc = listsGetInt0.getDesc();
                }
            }
        }
        // Same guarded fetch and registration for position 1, using the union of item 1's "exists"
        // markers.
        if ((dirtyFlags & 0x4440000L) != 0) {

                if (lists != null) {
                    // read lists.get(1)
                    listsGetInt1 = lists.get(1);
                }
                updateRegistration(1, listsGetInt1);
            if (listsGetInt1 != null) {
                if ((dirtyFlags & 0x40000L) != 0) {
                    // read lists.get(1).desc
                    listsGetInt1Desc = listsGetInt1.getDesc();
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    // read lists.get(1).imgUrl
                    listsGetInt1ImgUrl = listsGetInt1.getImgUrl();
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    // read lists.get(1).name
                    listsGetInt1Name = listsGetInt1.getName();
                }
            }
        }
        // Same guarded fetch and registration for position 2, using the union of item 2's "exists"
        // markers.
        if ((dirtyFlags & 0x401010000L) != 0) {

                if (lists != null) {
                    // read lists.get(2)
                    listsGetInt2 = lists.get(2);
                }
                updateRegistration(2, listsGetInt2);
            if (listsGetInt2 != null) {
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read lists.get(2).name
                    listsGetInt2Name = listsGetInt2.getName();
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read lists.get(2).desc
                    listsGetInt2Desc = listsGetInt2.getDesc();
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    // read lists.get(2).imgUrl
                    listsGetInt2ImgUrl = listsGetInt2.getImgUrl();
                }
            }
        }

        java.lang.String bannerLeftImgUrl = null;
        java.lang.String bottomDesc = null;
        java.lang.String topDesc = null;
        java.lang.String leftName = null;
        java.lang.String topName = null;
        java.lang.String bottomName = null;
        java.lang.String topImgUrl = null;
        java.lang.String leftDesc = null;
        java.lang.String bottomImgUrl = null;

        // Each output picks an empty string when its position is missing, otherwise the property
        // read above, under the same mask that decides whether its view is written.
        if ((dirtyFlags & 0x2019L) != 0) {
                // read lists has no item 0 ? "" : lists.get(0).imgUrl
                bannerLeftImgUrl = noFirst ? ("") : (listsGetInt0ImgUrl);
        }
        if ((dirtyFlags & 0x300cL) != 0) {
                // read lists has no item 2 ? "" : lists.get(2).desc
                bottomDesc = noThird ? ("") : (listsGetInt2Desc);
        }
        if ((dirtyFlags & 0x220aL) != 0) {
                // read lists has no item 1 ? "" : lists.get(1).desc
                topDesc = noSecond ? ("") : (listsGetInt1Desc);
        }
        if ((dirtyFlags & 0x2029L) != 0) {
                // read lists has no item 0 ? "" : lists.get(0).name
                leftName = noFirst ? ("") : (listsGetInt0Name);
        }
        if ((dirtyFlags & 0x210aL) != 0) {
                // read lists has no item 1 ? "" : lists.get(1).name
                topName = noSecond ? ("") : (listsGetInt1Name);
        }
        if ((dirtyFlags & 0x280cL) != 0) {
                // read lists has no item 2 ? "" : lists.get(2).name
                bottomName = noThird ? ("") : (listsGetInt2Name);
        }
        if ((dirtyFlags & 0x208aL) != 0) {
                // read lists has no item 1 ? "" : lists.get(1).imgUrl
                topImgUrl = noSecond ? ("") : (listsGetInt1ImgUrl);
        }
        if ((dirtyFlags & 0x2049L) != 0) {
                // read lists has no item 0 ? "" : lists.get(0).desc
                leftDesc = noFirst ? ("") : (listsGetInt0Desc);
        }
        if ((dirtyFlags & 0x240cL) != 0) {
                // read lists has no item 2 ? "" : lists.get(2).imgUrl
                bottomImgUrl = noThird ? ("") : (listsGetInt2ImgUrl);
        }

        // Images go to ViewBindinAdapter.setImageView with either the URL or an empty string; each
        // call runs only when its group's mask matched.
        if ((dirtyFlags & 0x2019L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.longRentBannerLeft, bannerLeftImgUrl);
        }
        if ((dirtyFlags & 0x240cL) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.longRentIvBT, bottomImgUrl);
        }
        if ((dirtyFlags & 0x208aL) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.longRentIvRT, topImgUrl);
        }
        if ((dirtyFlags & 0x280cL) != 0) {
            // Text goes through TextViewBindingAdapter.setText: names to the views named TvName,
            // TvTName and TvBName, and descriptions to the three mboundView fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longRentTvBName, bottomName);
        }
        if ((dirtyFlags & 0x2029L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longRentTvName, leftName);
        }
        if ((dirtyFlags & 0x210aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longRentTvTName, topName);
        }
        if ((dirtyFlags & 0x300cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bottomDesc);
        }
        if ((dirtyFlags & 0x2049L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leftDesc);
        }
        if ((dirtyFlags & 0x220aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, topDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
