/*
 * Maps experiment keys to an ExperimentBucket by reading each key from the ExperimentSource passed
 * into every call. The class keeps no fields of its own, so each result depends only on the
 * arguments given. Most readers turn a null from getBucket into A. Others hand the raw, possibly
 * null, value to normalizeBucket, which then decides the result. A few resolvers add gates before
 * returning a child key or a stored preference: a parent key must be B, and member data or
 * preferences must agree. When any gate fails, the result is A.
 */
package experiments.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import member.flow.MemberRepository
import member.flow.MemberRepositoryImpl

/**
 * Centralized experiment bucket resolution.
 * Each method reads the bucket for a specific experiment from [ExperimentSource].
 */
class ExperimentBuckets(
) {

    /**
     * Most readers share this shape: a null from getBucket, for whatever reason the source returns
     * it, falls back to A through the elvis operator. A key with no stored bucket therefore reads
     * as A rather than failing. The key string is matched literally, so a typo in it would also
     * silently give A.
     */
    fun bucketCA000574(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000574") ?: ExperimentBucket.A

    fun bucketCA001458(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001458") ?: ExperimentBucket.A

    fun bucketCA001134(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001134") ?: ExperimentBucket.A

    fun bucketCA001463(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001463") ?: ExperimentBucket.A

    fun bucketCA001605(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001605") ?: ExperimentBucket.A

    /**
     * Unlike the elvis-based readers, this one passes the nullable value straight to
     * normalizeBucket. Both a missing bucket and a present one are turned into the result there,
     * not here. Switching a key between the two shapes can therefore change what callers see when
     * the source has no entry.
     */
    fun bucketCA001092(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001092"))

    fun bucketCA001492(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001492") ?: ExperimentBucket.A

    fun bucketCA001266(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001266"))

    fun bucketCA001522(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001522") ?: ExperimentBucket.A

    fun bucketCA001529(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001529") ?: ExperimentBucket.A

    fun bucketCA001558(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001558") ?: ExperimentBucket.A

    fun bucketCA000979(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000979"))

    fun bucketCA001301(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001301"))

    fun bucketCA000892(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000892"))

    fun bucketCA001679(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001679") ?: ExperimentBucket.A

    fun bucketCA001649(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001649") ?: ExperimentBucket.A

    fun bucketCA001326(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001326") ?: ExperimentBucket.A

    fun bucketCA001257(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001257") ?: ExperimentBucket.A

    fun bucketCA000644(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000644") ?: ExperimentBucket.A

    fun bucketCA000697(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000697") ?: ExperimentBucket.A

    fun bucketCA001281(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001281") ?: ExperimentBucket.A

    fun bucketCA001651(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001651") ?: ExperimentBucket.A

    fun bucketCA001572(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001572") ?: ExperimentBucket.A

    fun bucketCA001366(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001366") ?: ExperimentBucket.A

    fun bucketCA001539(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001539") ?: ExperimentBucket.A

    fun bucketCA001624(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001624") ?: ExperimentBucket.A

    fun bucketCA001643(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001643") ?: ExperimentBucket.A

    fun bucketCA001310(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001310"))

    fun bucketCA001225(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001225") ?: ExperimentBucket.A

    fun bucketCA000531(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000531") ?: ExperimentBucket.A

    fun bucketCA001200(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001200"))

    fun bucketCA001045(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001045"))

    fun bucketCA001536(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001536") ?: ExperimentBucket.A

    fun bucketCA001593(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001593") ?: ExperimentBucket.A

    fun bucketCA001189(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001189"))

    fun bucketCA001488(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001488") ?: ExperimentBucket.A

    fun bucketCA001625(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001625") ?: ExperimentBucket.A

    fun bucketCA000931(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000931"))

    fun bucketCA001185(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001185") ?: ExperimentBucket.A

    fun bucketCA001670(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001670") ?: ExperimentBucket.A

    fun bucketCA001707(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001707") ?: ExperimentBucket.A

    fun bucketCA001496(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001496") ?: ExperimentBucket.A

    fun bucketCA001439(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001439") ?: ExperimentBucket.A

    fun bucketCA001300(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001300"))

    fun bucketCA000909(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000909"))

    fun bucketCA001068(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001068"))

    fun bucketCA001293(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001293"))

    fun bucketCA001324(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001324"))

    /**
     * The key here does not follow the CA-number pattern used by most readers, so the method name
     * and the stored key cannot be derived from each other. A missing entry still yields A.
     */
    fun meetBucket(store: ExperimentSource): ExperimentBucket =
        store.getBucket("zalvara_meet") ?: ExperimentBucket.A

    fun bucketCA001637(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001637") ?: ExperimentBucket.A

    fun bucketCA000443(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000443") ?: ExperimentBucket.A

    fun bucketCA001274(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001274") ?: ExperimentBucket.A

    fun bucketCA000565(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000565") ?: ExperimentBucket.A

    fun bucketCA001520(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001520") ?: ExperimentBucket.A

    fun bucketCA001016(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001016"))

    fun bucketCA001120(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001120") ?: ExperimentBucket.A

    fun bucketCA001423(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001423") ?: ExperimentBucket.A

    fun bucketCA000951(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000951"))

    fun bucketCA001333(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001333") ?: ExperimentBucket.A

    fun bucketCA001336(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001336"))

    fun bucketCA000950(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000950"))

    fun bucketCA001684(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001684") ?: ExperimentBucket.A

    fun bucketCA001193(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001193"))

    fun bucketCA000878(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000878"))

    fun bucketCA000476(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000476") ?: ExperimentBucket.A

    fun bucketCA001198(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001198"))

    fun bucketCA001500(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001500") ?: ExperimentBucket.A

    fun bucketCA001283(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001283"))

    fun bucketCA001132(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001132"))

    fun bucketCA001577(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001577") ?: ExperimentBucket.A

    fun bucketCA001603(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001603") ?: ExperimentBucket.A

    fun bucketCA000954(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000954"))

    fun bucketCA001523(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001523") ?: ExperimentBucket.A

    fun bucketCA001508(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001508") ?: ExperimentBucket.A

    fun bucketCA001000(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001000"))

    fun bucketCA001663(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001663") ?: ExperimentBucket.A

    /**
     * This key is another literal outside the CA-number pattern, matched exactly as written,
     * including its letter case. A missing entry gives A.
     */
    fun legalDisclaimerV1Bucket(store: ExperimentSource): ExperimentBucket =
        store.getBucket("LEGAL_DISCLAIMER_V1_ANDROID") ?: ExperimentBucket.A

    fun bucketCA001337(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001337") ?: ExperimentBucket.A

    fun bucketCA001548(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001548") ?: ExperimentBucket.A

    fun bucketCA001534(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001534") ?: ExperimentBucket.A

    fun bucketCA001340(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001340") ?: ExperimentBucket.A

    fun bucketCA001611(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001611") ?: ExperimentBucket.A

    fun bucketCA001669(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001669") ?: ExperimentBucket.A

    fun bucketCA000994(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000994"))

    fun bucketCA001620(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001620") ?: ExperimentBucket.A

    fun bucketCA001595(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001595") ?: ExperimentBucket.A

    fun bucketCA000732(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000732") ?: ExperimentBucket.A

    fun bucketCA001434(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001434") ?: ExperimentBucket.A

    fun bucketCA000932(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000932"))

    fun bucketCA001498(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001498") ?: ExperimentBucket.A

    fun bucketCA000567(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000567") ?: ExperimentBucket.A

    /**
     * The method name and the literal key differ, so callers should go through this method rather
     * than the key string. A missing entry gives A.
     */
    fun liveCameraOptionBucket(store: ExperimentSource): ExperimentBucket =
        store.getBucket("FenteRioCameraOptionBucket") ?: ExperimentBucket.A

    /**
     * The gates run in a fixed order: the CA001350 bucket, then member data, then the stored
     * preference. Any early exit returns A without reading the later sources. Only the last step
     * can throw, and that step is caught.
     */
    fun resolveGaldeRixBucket(
        store: ExperimentSource,
        memberRepo: MemberRepository,
        preferences: IPreferenceHelper
    ): ExperimentBucket {
        val outerBucket = store.getBucket("CA001350")
        // A null outer bucket also fails this comparison, so both a missing CA001350 and any non-B
        // bucket give A before the member repository is touched.
        if (outerBucket != ExperimentBucket.B) return ExperimentBucket.A
        // When memberRepo.data is null, the elvis operator returns A from the whole method. Only a
        // non-null Boolean from isMemberRI reaches the next check.
        val isMemberRI = memberRepo.data?.isMemberRI() ?: return ExperimentBucket.A
        if (!isMemberRI) return ExperimentBucket.A
        // ExperimentBucket.valueOf matches entry names exactly and throws IllegalArgumentException
        // for a string that names no entry. The try keeps a bad stored string from escaping to the
        // caller. For example, a stored "B" returns B, while a string naming no entry is reported
        // and returns A.
        return try {
            // A null preference skips valueOf entirely and falls through to A without any
            // exception or report.
            preferences.getGaldeRixBucket()?.let { ExperimentBucket.valueOf(it) }
                ?: ExperimentBucket.A
        } catch (e: Exception) {
            // The exception is recorded to Crashlytics as a non-fatal report. The method then
            // still returns A, so callers never see the failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            ExperimentBucket.A
        }
    }

    fun bucketCA001161(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001161"))

    fun bucketCA001047(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001047"))

    /**
     * Both conditions must hold to return B. For example, a preference of true with bucket A gives
     * A, a preference of false with bucket B gives A, and a null bucket always gives A.
     */
    fun indianMemberBucket(
        store: ExperimentSource,
        preferences: IPreferenceHelper
    ): ExperimentBucket {
        // The store is read before the preference check, so getBucket runs for every call, even
        // when the member preference alone would already force A.
        val bucket = store.getBucket("CA001583")
        return if (preferences.isMemberIndian() && bucket == ExperimentBucket.B) {
            bucket
        } else {
            ExperimentBucket.A
        }
    }

    fun bucketCA001107(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001107"))

    fun bucketCA000873(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000873") ?: ExperimentBucket.A

    /**
     * Returns the CA001468 bucket, but only when [resolveGaldeRixBucket] resolves to B;
     * otherwise returns ExperimentBucket.A.
     */
    fun resolveGaldeRixFollowUpBucket(
        store: ExperimentSource,
        memberRepo: MemberRepository,
        preferences: IPreferenceHelper
    ): ExperimentBucket {
        // The full parent chain is evaluated on every call. That includes the member and
        // preference checks and, when the stored string is invalid, another Crashlytics report.
        // Calling this method repeatedly repeats all of that work.
        val parentBucket = resolveGaldeRixBucket(
            store = store,
            memberRepo = memberRepo,
            preferences = preferences
        )
        if (parentBucket != ExperimentBucket.B) return ExperimentBucket.A
        // CA001468 is read only after the parent resolves to B. If the child key is missing at
        // that point, the result is still A.
        return store.getBucket("CA001468") ?: ExperimentBucket.A
    }

    fun bucketCA001688(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001688") ?: ExperimentBucket.A

    fun liveMonetizationBucket(store: ExperimentSource): ExperimentBucket =
        store.getBucket("FenteRioMonetizationBucket") ?: ExperimentBucket.A

    fun bucketCA001542(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001542") ?: ExperimentBucket.A

    fun bucketCA001586(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001586") ?: ExperimentBucket.A

    fun bucketCA000785(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000785") ?: ExperimentBucket.A

    fun bucketCA001680(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001680") ?: ExperimentBucket.A

    /**
     * This reader is the only one here whose fallback is B. A missing CA001037 entry therefore
     * gives B, unlike every other elvis-based reader in this class.
     */
    fun bucketCA001037(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001037") ?: ExperimentBucket.B

    fun bucketCA001049(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001049"))

    fun bucketCA001029(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001029"))

    fun bucketCA000787(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000787") ?: ExperimentBucket.A

    fun bucketCA000848(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000848") ?: ExperimentBucket.A

    fun bucketCA001483(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001483") ?: ExperimentBucket.A

    fun bucketCA001587(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001587") ?: ExperimentBucket.A

    fun bucketCA001031(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001031"))

    fun bucketCA001475(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001475") ?: ExperimentBucket.A

    fun bucketCA001687(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001687") ?: ExperimentBucket.A

    fun bucketCA000900(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000900") ?: ExperimentBucket.A

    /**
     * Conditional experiment pattern:
     * Parent experiment (CA001165) gates entry; child (CA001167) holds the variants.
     * - Parent B   → return the child's bucket (A when missing)
     * - Otherwise  → return A
     */
    fun resolveConditionalBucket(
        store: ExperimentSource,
        memberRepo: MemberRepositoryImpl
    ): ExperimentBucket {
        val parentBucket = store.getBucket("CA001165")
        return if (parentBucket == ExperimentBucket.B) {
            // The child key is read only on the B path, so a missing CA001167 matters only when
            // the parent is B.
            store.getBucket("CA001167") ?: ExperimentBucket.A
        } else {
            ExperimentBucket.A
        }
    }

    fun bucketCA001431(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001431") ?: ExperimentBucket.A

    fun bucketCA000958(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA000958"))

    /** Collapses [resolveConditionalBucket] to B for any variant other than A. */
    fun invertedConditionalBucket(
        store: ExperimentSource,
        memberRepo: MemberRepositoryImpl
    ): ExperimentBucket {
        // The parent gate already returns A when CA001165 is not B. The result is therefore B only
        // when the parent is B and CA001167 holds a non-null entry other than A. A missing child
        // gives A.
        val bucket = resolveConditionalBucket(store, memberRepo)
        return if (bucket != ExperimentBucket.A) ExperimentBucket.B else ExperimentBucket.A
    }

    fun bucketCA001432(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001432") ?: ExperimentBucket.A

    fun bucketCA001570(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001570") ?: ExperimentBucket.A

    fun bucketCA001081(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001081"))

    fun bucketCA001706(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001706") ?: ExperimentBucket.A

    fun bucketCA001665(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001665") ?: ExperimentBucket.A

    fun bucketCA001032(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001032"))

    fun bucketCA001119(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001119"))

    fun bucketCA001355(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001355") ?: ExperimentBucket.A

    /**
     * Only the store is read here, and the result follows the same elvis fallback to A as the
     * plain readers.
     */
    fun bucketCA001276(store: ExperimentSource, memberRepo: MemberRepositoryImpl): ExperimentBucket =
        store.getBucket("CA001276") ?: ExperimentBucket.A

    fun bucketCA000689(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA000689") ?: ExperimentBucket.A

    fun bucketCA001237(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001237") ?: ExperimentBucket.A

    fun bucketCA001229(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001229") ?: ExperimentBucket.A

    fun bucketCA001388(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001388") ?: ExperimentBucket.A

    fun bucketCA001135(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001135") ?: ExperimentBucket.A

    fun bucketCA001196(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001196") ?: ExperimentBucket.A

    /**
     * As with the other normalizeBucket readers, the null-or-value result of getBucket is passed
     * through unchanged, and normalizeBucket alone decides what a missing entry becomes.
     */
    fun bucketCA001248(store: ExperimentSource): ExperimentBucket =
        normalizeBucket(store.getBucket("CA001248"))

    /**
     * The last plain reader follows the common shape: a missing CA001221 gives A.
     */
    fun bucketCA001221(store: ExperimentSource): ExperimentBucket =
        store.getBucket("CA001221") ?: ExperimentBucket.A

    companion object

}
