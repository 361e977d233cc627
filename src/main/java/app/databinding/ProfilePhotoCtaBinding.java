/*
 * Binds a compact profile card that contains an included mini CTA card. Five setters each store a
 * value, set one dirty bit and request a rebind; field 0 of the included card sets bit 1, and
 * invalidateAll sets bit 64. executeBindings snapshots and clears the mask, then derives
 * visibilities, texts and a placeholder image in stages, each guarded by a mask of the bits it
 * depends on. Some stages add extra bits to the local copy so that later stages run only for one
 * outcome, such as a profile that is not gated. It then writes only the views whose masks matched
 * and ends by executing the included card's bindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.utils.Utils;
import app.matches.banner.MiniProfileCardData;
import resources.DrawableResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfilePhotoCtaBinding extends ProfileCardMiniBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eighteen slots: the root in slot 0 hosts the mini card include bound into slot 13, slots
        // 1 to 12 are other views found by tag, and slots 14 to 17 come from the ids below.
        INCLUDE_BINDINGS = new ViewDataBinding.IncludedLayouts(18);
        INCLUDE_BINDINGS.setIncludes(0, new String[]{"layout_cta_revamp_mini_card_not_contacted"},
                new int[]{13}, new int[]{R.layout.layout_cta_revamp_mini_card_not_contacted});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fl_imageView_single_photo, 14);
        VIEW_IDS.put(R.id.progress_loader, 15);
        VIEW_IDS.put(R.id.fl_photo_request, 16);
        VIEW_IDS.put(R.id.fl_container_mask, 17);
    }

    /**
     * Root ConstraintLayout from slot 0; it is only untagged and is never bound to data.
     */
    @NonNull
    private final ConstraintLayout rootLayout26;
    private long mDirtyFlags;

    public ProfilePhotoCtaBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, INCLUDE_BINDINGS, VIEW_IDS));
    }

    /**
     * Only field 0 of the included card is observed; any other id returns false and schedules
     * nothing. Bit 1 appears in no mask in executeBindings(), so it only makes hasPendingBindings() report pending work and lets
     * the final executeBindingsOn refresh the include.
     */
    private boolean onChangeMiniCard(CtaRevampMiniCardBinding ctaRevampMiniCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setIsFemale(Boolean isFemale) {
        // Bit 8 is read under mask 0x48 (8 | 64) and controls only imageBadge.
        this.mIsPremium = isFemale;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setIsPremium(Boolean isPremium) {
        // Bit 32 is read under mask 0x60 (32 | 64) and controls only iconThree.
        this.mIsFemale = isPremium;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setIsVerified(Boolean isVerified) {
        // Bit 2 feeds the mini card's visibility (mask 0x42) and the CTA placeholder (mask 0x52).
        this.mIsVerified = isVerified;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setUserProfile(MiniProfileCardData miniProfileCardData) {
        // Bit 16 lies in masks 0x50, 0x52, 0x54 and 0x56, so a new profile rebinds the texts,
        // icons, image and CTA placeholder.
        this.mUserProfile = miniProfileCardData;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setCallToAction(ImageLoadCallback callToAction) {
        this.mCallToAction = callToAction;
        synchronized (this) {
            // Bit 4 is only in masks 0x54 and 0x56, so a new callback reloads the image without
            // touching the texts.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the included card, so its pending work counts even when this mask is
        // clear.
        return mViewModel.hasPendingBindings();
    }

    /**
     * Resets to bit 64 only, which every mask in executeBindings() contains, so the next pass rebinds every
     * view. The included card is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        mViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one field is observed, which matches the count of 1 passed to the superclass.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMiniCard((CtaRevampMiniCardBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is swapped for zero under the setters' lock; everything below works on the
            // local copy, which the stages extend with derived bits.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean isVerified = this.mIsVerified;
        ImageLoadCallback callToAction = this.mCallToAction;
        Boolean isPremium = this.mIsPremium;
        MiniProfileCardData userProfile = this.mUserProfile;
        Boolean isFemale = this.mIsFemale;

        long verifiedFlags = flags & 0x42L;
        boolean booleanIsVerified;
        int miniCardVisibility;
        if (verifiedFlags != 0L) {
            // Mask 0x42 is bit 2 or bit 64. safeUnbox maps null to false, so an unset value makes
            // the mini card INVISIBLE.
            booleanIsVerified = ViewDataBinding.safeUnbox(isVerified);
            if (verifiedFlags != 0L) {
                if (booleanIsVerified) {
                    flags |= 0x4000000000L;
                } else {
                    flags |= 0x2000000000L;
                }
            }
            if (booleanIsVerified) {
                miniCardVisibility = View.VISIBLE;
            } else {
                miniCardVisibility = View.INVISIBLE;
            }
        } else {
            miniCardVisibility = View.VISIBLE;
            booleanIsVerified = false;
        }

        long premiumFlags = flags & 0x48L;
        int badgeVisibility;
        if (premiumFlags != 0L) {
            // Null also counts as false here, hiding imageBadge with INVISIBLE so that it keeps
            // its space.
            boolean booleanIsPremium = ViewDataBinding.safeUnbox(isPremium);
            if (premiumFlags != 0L) {
                flags |= booleanIsPremium ? 4194304L : 2097152L;
            }
            if (!booleanIsPremium) {
                badgeVisibility = View.INVISIBLE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
        } else {
            badgeVisibility = View.VISIBLE;
        }

        boolean showVerifiedCta = true;
        int nameVisibility = View.GONE;
        String city = null;
        String imageUrl;
        Drawable placeholder;
        boolean isGated;
        int iconTwoVisibility;
        int imageVisibility;
        String ageText;
        String statusText;
        String name;
        int gatedVisibility;
        // Outer guard: bits 2, 4, 16 or 64. Inside it, the image part needs 4, 16 or 64 (0x54) and
        // the gating part needs 2, 16 or 64 (0x52).
        if ((flags & 0x56L) != 0L) {
            if ((flags & 0x54L) != 0L) {
                GenderEnum gender;
                if (userProfile != null) {
                    // With a null profile, both gender and photo URL are null, so the image is
                    // hidden and the female placeholder is chosen.
                    gender = userProfile.getGender();
                    imageUrl = userProfile.getPhotoUrl();
                } else {
                    gender = null;
                    imageUrl = null;
                }
                long genderFlags = flags & 0x50L;
                if (genderFlags != 0L) {
                    boolean genderMissing = gender == null;
                    if (genderFlags != 0L) {
                        flags |= genderMissing ? 67108864L : 33554432L;
                    }
                    // The image view is hidden but keeps its space when gender is missing.
                    if (genderMissing) {
                        imageVisibility = View.INVISIBLE;
                    } else {
                        imageVisibility = View.VISIBLE;
                    }
                } else {
                    imageVisibility = View.VISIBLE;
                }
                // Only MALE selects the male placeholder; any other value, including null, falls
                // to the female one.
                boolean booleanIsMale = GenderEnum.MALE == gender;
                if ((flags & 0x54L) != 0L) {
                    flags |= booleanIsMale ? 68719476736L : 34359738368L;
                }
                Context context;
                int placeholderRes;
                if (booleanIsMale) {
                    context = this.imageProfile.getContext();
                    placeholderRes = R.drawable.ic_male_round_placeholder_56dp;
                } else {
                    context = this.imageProfile.getContext();
                    placeholderRes = R.drawable.ic_female_round_placeholder_56dp;
                }
                placeholder = DrawableResources.getDrawable(context, placeholderRes);
            } else {
                imageVisibility = View.VISIBLE;
                placeholder = null;
                imageUrl = null;
            }
            if ((flags & 0x52L) != 0L) {
                if (userProfile != null) {
                    // A null profile counts as not gated.
                    isGated = userProfile.isGated();
                } else {
                    isGated = false;
                }
                if ((flags & 0x50L) != 0L) {
                    long gatedFlags;
                    long extraFlag;
                    if (isGated) {
                        // Under bits 16 or 64, each outcome adds its own set of marker bits. Later
                        // stages read 0x2000, 0x8000, 0x20000000 and 0x200000000, so the city,
                        // VIP, age and name checks run only for a profile that is not gated.
                        gatedFlags = flags | 0x4000L | 0x10000L | 0x1000000L | 0x40000000L | 0x400000000L;
                        extraFlag = 1099511627776L;
                    } else {
                        gatedFlags = flags | 0x2000L | 0x8000L | 0x800000L | 0x20000000L | 0x200000000L;
                        extraFlag = 549755813888L;
                    }
                    flags = gatedFlags | extraFlag;
                }
                if ((flags & 0x52L) != 0L) {
                    if (isGated) {
                        // Bit 0x20000 is set only when the profile is not gated; later it makes
                        // the verified value be re-read even when bit 2 was not dirty.
                        flags |= 0x40000L;
                    } else {
                        flags |= 0x20000L;
                    }
                }
                if ((flags & 0x50L) != 0L) {
                    // gatedVisibility is shared by iconOne and textCta, so those two always show
                    // or hide together, while iconTwo is removed with GONE for a profile that is
                    // not gated.
                    iconTwoVisibility = isGated ? View.VISIBLE : View.GONE;
                    if (isGated) {
                        gatedVisibility = View.VISIBLE;
                    } else {
                        gatedVisibility = View.INVISIBLE;
                    }
                } else {
                    iconTwoVisibility = View.VISIBLE;
                    gatedVisibility = View.VISIBLE;
                }
            } else {
                isGated = false;
                iconTwoVisibility = View.VISIBLE;
                gatedVisibility = View.VISIBLE;
            }
            // Texts are read only when the profile bits are dirty and a profile exists; otherwise
            // city keeps its initial null.
            if ((flags & 0x50L) != 0L && userProfile != null) {
                name = userProfile.getName();
                ageText = userProfile.getAgeText();
                statusText = userProfile.getStatusText();
                city = userProfile.getCity();
            } else {
                ageText = null;
                statusText = null;
                name = null;
            }
        } else {
            isGated = false;
            iconTwoVisibility = View.VISIBLE;
            imageVisibility = View.VISIBLE;
            gatedVisibility = View.VISIBLE;
            placeholder = null;
            imageUrl = null;
            ageText = null;
            name = null;
            statusText = null;
        }

        long femaleFlags = flags & 0x60L;
        int iconThreeVisibility;
        if (femaleFlags != 0L) {
            // Null unboxes to false, which removes iconThree with GONE rather than INVISIBLE.
            boolean booleanIsFemale = ViewDataBinding.safeUnbox(isFemale);
            if (femaleFlags != 0L) {
                flags |= booleanIsFemale ? 4294967296L : 2147483648L;
            }
            if (!booleanIsFemale) {
                iconThreeVisibility = View.GONE;
            } else {
                iconThreeVisibility = View.VISIBLE;
            }
        } else {
            iconThreeVisibility = View.VISIBLE;
        }
        if ((flags & 0x20000L) != 0L) {
            // Example: only setUserProfile ran, so flags are 16 and the 0x42 stage was skipped,
            // leaving booleanIsVerified false. For a profile that is not gated, bit 0x20000 is set
            // and the value is unboxed here, so the CTA stage below sees the real verified state.
            booleanIsVerified = ViewDataBinding.safeUnbox(isVerified);
            if ((flags & 0x42L) != 0L) {
                flags |= booleanIsVerified ? 274877906944L : 137438953472L;
            }
        }

        long ageFlags = flags & 0x20000000L;
        int ageVisibility;
        if (ageFlags != 0L) {
            // Reached only for a profile that is not gated; an age that Utils.checkIfEmpty reports
            // as blank removes textAge with GONE.
            boolean isBlankAge = Utils.checkIfEmpty(ageText);
            if (ageFlags != 0L) {
                flags |= isBlankAge ? 1048576L : 524288L;
            }
            if (isBlankAge) {
                ageVisibility = View.GONE;
            } else {
                ageVisibility = View.VISIBLE;
            }
        } else {
            ageVisibility = View.VISIBLE;
        }

        boolean isVipGated;
        // The VIP flag is read from the profile only when the profile is not gated; a gated
        // profile is forced to VIP below.
        if ((flags & 0x8000L) != 0L && userProfile != null) {
            isVipGated = userProfile.isVipGated();
        } else {
            isVipGated = false;
        }

        long cityFlags = flags & 0x2000L;
        int cityVisibility;
        if (cityFlags != 0L) {
            boolean isBlankCity = Utils.checkIfEmpty(city);
            if (cityFlags != 0L) {
                flags |= isBlankCity ? 256L : 128L;
            }
            if (isBlankCity) {
                cityVisibility = View.GONE;
            } else {
                cityVisibility = View.VISIBLE;
            }
        } else {
            cityVisibility = View.VISIBLE;
        }

        long nameFlags = flags & 0x200000000L;
        if (nameFlags != 0L) {
            // nameVisibility starts as GONE, so a blank name leaves it GONE and only a non-blank
            // name makes it VISIBLE.
            boolean isBlankName = Utils.checkIfEmpty(name);
            if (nameFlags != 0L) {
                flags |= isBlankName ? 4096L : 2048L;
            }
            if (!isBlankName) {
                nameVisibility = View.VISIBLE;
            }
        } else {
            nameVisibility = View.VISIBLE;
        }

        long profileFlags = flags & 0x50L;
        int rootVisibility;
        if (profileFlags != 0L) {
            // A gated profile overrides the earlier results: city, age and name become INVISIBLE
            // and isVipGated becomes true, which also makes rootLayout INVISIBLE.
            if (isGated) {
                cityVisibility = View.INVISIBLE;
            }
            if (isGated) {
                isVipGated = true;
            }
            if (isGated) {
                ageVisibility = View.INVISIBLE;
            }
            if (isGated) {
                nameVisibility = View.INVISIBLE;
            }
            if (profileFlags != 0L) {
                flags |= isVipGated ? 1024L : 512L;
            }
            rootVisibility = isVipGated ? View.INVISIBLE : View.VISIBLE;
        } else {
            ageVisibility = View.VISIBLE;
            rootVisibility = View.VISIBLE;
            cityVisibility = View.VISIBLE;
            nameVisibility = View.VISIBLE;
        }

        long ctaFlags = flags & 0x52L;
        int ctaVisibility;
        if (ctaFlags != 0L) {
            // The CTA placeholder shows only for a profile that is neither gated nor verified. For
            // example, a gated profile gives showVerifiedCta true and INVISIBLE, while a profile
            // that is not gated with isVerified false gives VISIBLE.
            if (!isGated) {
                showVerifiedCta = booleanIsVerified;
            }
            if (ctaFlags != 0L) {
                flags |= showVerifiedCta ? 268435456L : 134217728L;
            }
            ctaVisibility = !showVerifiedCta ? View.VISIBLE : View.INVISIBLE;
        } else {
            ctaVisibility = View.VISIBLE;
        }

        if ((flags & 0x52L) != 0L) {
            // Writes run after all derivation, each under the same mask as the values it uses.
            this.CTA_VIEW_PLACEHOLDER.setVisibility(ctaVisibility);
        }
        if ((flags & 0x50L) != 0L) {
            this.imageProfile.setVisibility(imageVisibility);
            this.iconOne.setVisibility(gatedVisibility);
            this.iconTwo.setVisibility(iconTwoVisibility);
            TextViewBindingAdapter.setText(this.textName, name);
            this.textName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.textAge, ageText);
            this.textAge.setVisibility(ageVisibility);
            this.textCity.setVisibility(cityVisibility);
            TextViewBindingAdapter.setText(this.textCity, city);
            TextViewBindingAdapter.setText(this.textStatus, statusText);
            this.rootLayout.setVisibility(rootVisibility);
            this.textCta.setVisibility(gatedVisibility);
        }
        if ((flags & 0x54L) != 0L) {
            // Runs under bits 4, 16 or 64 and passes the chosen URL, the callback and the gender
            // placeholder to ImageBindingKt.loadImage.
            ImageBindingKt.loadImage(this.imageProfile, imageUrl, callToAction, null, placeholder, null, null);
        }
        if ((flags & 0x48L) != 0L) {
            this.imageBadge.setVisibility(badgeVisibility);
        }
        if ((flags & 0x60L) != 0L) {
            this.iconThree.setVisibility(iconThreeVisibility);
        }
        if ((flags & 0x42L) != 0L) {
            // The visibility of the included card's root view comes from isVerified; the included
            // binding's own content is refreshed on the next line.
            this.mViewModel.getRoot().setVisibility(miniCardVisibility);
        }
        // Runs on every pass, so pending changes in the included card are flushed whenever this
        // binding executes.
        ViewDataBinding.executeBindingsOn(this.mViewModel);
    }

    private ProfilePhotoCtaBinding(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        // One observed field; views are passed to the superclass by array slot, and slot 13 is the
        // included card binding.
        super(bindingComponent, view, 1, (CustomCTAView) objectArr[9], (FrameLayout) objectArr[17], (FrameLayout) objectArr[14], (FrameLayout) objectArr[16],
                (ImageView) objectArr[1], (ImageView) objectArr[2], (AppCompatImageView) objectArr[11],
                (AppCompatImageView) objectArr[10], (AppCompatImageView) objectArr[5], (TextView) objectArr[6], (TextView) objectArr[7],
                (TextView) objectArr[8], (TextView) objectArr[4],
                (ConstraintLayout) objectArr[3], (ProgressBar) objectArr[15], (AppCompatTextView) objectArr[12],
                (CtaRevampMiniCardBinding) objectArr[13]);
        // invalidateAll() at the end overwrites this, leaving only the full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the binding tags on the views found by tag, including rootLayout26 and rootLayout
        // below.
        this.CTA_VIEW_PLACEHOLDER.setTag(null);
        this.imageProfile.setTag(null);
        this.imageBadge.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.textName.setTag(null);
        this.textAge.setTag(null);
        this.textCity.setTag(null);
        this.textStatus.setTag(null);
        this.rootLayout26 = (ConstraintLayout) objectArr[0];
        this.rootLayout26.setTag(null);
        this.rootLayout.setTag(null);
        this.textCta.setTag(null);
        // Links the included card to this binding as its container before the first rebind.
        setContainedBinding(this.mViewModel);
        setRootTag(view);
        invalidateAll();
    }
}
