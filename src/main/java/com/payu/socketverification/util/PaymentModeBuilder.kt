/*
 * Builds the payment modes a checkout screen offers from a merchant configuration object, and the
 * saved-card modes shown alongside them. buildPaymentModes first picks the default payment types
 * that pass enforcement and optionally reorders them by a configured order, expanding named
 * entries into single-option L1 modes through addEnforcedModes and createPaymentMode. It then
 * turns each collected type into a PaymentMode whose option lists come from fillOptionDetails,
 * filterByEnforcedCodes, buildEmiOptions and the installed-UPI-app scan. All shared state lives in
 * fields of one object: enforcement maps, flow flags, payment params, offers and the last merchant
 * config and results. buildSavedCardModes and createSodexoMode read the merchantConfig stored by
 * buildPaymentModes, so buildPaymentModes must run first or the forced dereference in
 * buildSavedCardModes throws. A permission check, a logging helper and two interface overrides sit
 * beside this flow.
 */
package com.payu.socketverification.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.util.Log

import androidx.core.app.AppOpsManagerCompat

import com.bumptech.glide.manager.i
import com.google.android.gms.ads.mediation.customevent.c
import com.payu.base.listeners.BaseApiListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.R
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.checkoutpro.utils.g
import com.payu.checkoutpro.utils.h
import com.payu.india.Model.j
import com.payu.india.Model.q
import com.payu.india.Model.v

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Being a Kotlin object, each field below is a single instance for the whole process. Every build
 * call reads and overwrites these fields, so values left by one checkout session are still seen by
 * the next until they are reassigned.
 */
object PaymentModeBuilder : i, c, Authenticator {
    @JvmField
    var cachedPaymentModes: ArrayList<PaymentMode>? = null
    @JvmField
    var apiLayer: PayUbizApiLayer? = null
    @JvmField
    var paymentModes: ArrayList<PaymentMode>? = null
    @JvmField
    var cardBin: String? = null
    @JvmField
    var emiOptions: ArrayList<PaymentOption>? = null
    @JvmField
    var enforcedPaymentMaps: ArrayList<HashMap<String, Any>>? = null
    @JvmField
    var bankDownNames: ArrayList<String>? = null
    @JvmField
    var merchantConfig: v? = null
    @JvmField
    var transactionInfo: j? = null
    @JvmField
    var offerDetails: ArrayList<PayUOfferDetails>? = null
    @JvmField
    var sessionIndex = -1
    @JvmField
    var ignoreEnforcement = false
    @JvmField
    var isCardFlowActive: Boolean = false
    @JvmField
    var isCustomFlow: Boolean = false
    @JvmField
    var paymentParams: com.payu.paymentparamhelper.a? = null
    @JvmField
    var isEnabled = true

    /**
     * Synchronized on this object, so concurrent callers log one at a time. Log.isLoggable for
     * this tag at VERBOSE is false unless the tag's log level has been raised on the device, so
     * messages are normally dropped.
     */
    @JvmStatic
    @Synchronized
    fun logVerbose(msg: String) {
        val tag = "PAYU"
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg)
        }
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op denies it
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        // The plain permission check runs first; the app-op check runs only after it passes.
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        var packageName = context.packageName
        // Context.checkPermission returns PERMISSION_DENIED, which is -1, when the permission is
        // not held.
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1
        }
        // A permission for which permissionToOp returns null counts as granted once the check above passes.
        val op = AppOpsManagerCompat.permissionToOp(permission) ?: return 0
        // With no package name on the context, the first package registered for this uid is used
        // instead; a uid with no packages counts as denied.
        if (packageName == null) {
            val packagesForUid = context.packageManager.getPackagesForUid(myUid)
            if (packagesForUid == null || packagesForUid.isEmpty()) {
                return -1
            }
            packageName = packagesForUid[0]
        }
        // On API 29 and above, the op is first checked for the calling uid. Only when that yields
        // MODE_ALLOWED is it checked again for this uid and opPackageName. A missing AppOpsManager
        // falls back to MODE_IGNORED, which maps to -2.
        val mode: Int = if (android.os.Process.myUid() == myUid && context.packageName == packageName) {
            if (Build.VERSION.SDK_INT >= 29) {
                val manager = context.getSystemService(android.app.AppOpsManager::class.java)
                var result = manager?.checkOpNoThrow(op, Binder.getCallingUid(), packageName) ?: android.app.AppOpsManager.MODE_IGNORED
                if (result == 0) {
                    result = manager?.checkOpNoThrow(op, myUid, context.opPackageName) ?: android.app.AppOpsManager.MODE_IGNORED
                }
                result
            } else {
                AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
            }
        } else {
            AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
        }
        // Only MODE_ALLOWED, which is 0, counts as granted; MODE_IGNORED, MODE_ERRORED and
        // MODE_DEFAULT all return -2.
        return if (mode == 0) 0 else -2
    }

    /**
     * When kotlin.e.a returns null for result, the result is returned unchanged, or wrapped with
     * onCancellation in kotlinx.coroutines.l when a handler is given. Otherwise the throwable it
     * returned is wrapped in kotlinx.coroutines.k.
     */
    @JvmStatic
    fun toState(result: Any?, onCancellation: ((Throwable) -> Unit)?): Any? {
        val exception = kotlin.e.a(result)
        return if (exception == null) {
            if (onCancellation != null) kotlinx.coroutines.l(result, onCancellation) else result
        } else {
            kotlinx.coroutines.k(exception)
        }
    }

    /**
     * Always marks the response successful. The success message is the payerAccountName value, or
     * empty when the key is missing or its value is the text "null" in any case. For example
     * {"payerAccountName":"NULL"} yields an empty message.
     */
    @Throws(org.json.JSONException::class)
    fun parsePayerAccountResponse(response: ApiResponse, json: org.json.JSONObject): ApiResponse {
        response.setStatus(true)
        if (json.has("payerAccountName") && !json.getString("payerAccountName").equals("null", ignoreCase = true)) {
            response.setSuccessMessage(json.optString("payerAccountName"))
        } else {
            response.setSuccessMessage("")
        }
        return response
    }

    /**
     * Produces a CARD option whose name and code come from bank.b and bank.c through
     * fillOptionDetails. paymentSource becomes its "pg" entry, and its CardBinInfo carries only
     * the given card type.
     */
    fun createCardOption(
        bank: q,
        type: CardType,
        paymentSource: String
    ): CardOption {
        return CardOption().apply {
            paymentType = PaymentType.CARD
            fillOptionDetails(
                this,
                bank.b,
                bank.c,
                paymentSource
            )
            cardBinInfo = CardBinInfo().apply {
                cardType = type
            }
        }
    }

    fun buildPaymentModes(apiLayer: PayUbizApiLayer, merchantConfig: v): ArrayList<PaymentMode>? {
        // The application context is used for every string resource lookup below, so no Activity
        // is held.
        val mContext = apiLayer.context.applicationContext
        var paymentModesOrder = apiLayer.payUCheckoutProConfig.paymentModesOrder
        var temporaryPT = ArrayList<PaymentMode>()
        var paymentModes = ArrayList<PaymentMode>()
        val paymentModeNames: ArrayList<PaymentMode>
        this.merchantConfig = merchantConfig
        // apiLayer is captured only on the first session; the listener used below is still read
        // from the argument.
        if (sessionIndex == -1) {
            this.apiLayer = apiLayer
        }

        // The custom flow ignores the configured payment mode order
        if (isCustomFlow) {
            paymentModesOrder = null
        }
        // Keep only the default payment modes allowed by enforcement

        paymentModeNames = ArrayList()
        // These seven default types, in this fixed order, are the starting list and also the
        // fallback order when no configured order is applied.
        paymentModeNames.add(PaymentMode(PaymentType.CARD))
        paymentModeNames.add(PaymentMode(PaymentType.NB))
        paymentModeNames.add(PaymentMode(PaymentType.UPI))
        paymentModeNames.add(PaymentMode(PaymentType.WALLET))
        paymentModeNames.add(PaymentMode(PaymentType.EMI))
        paymentModeNames.add(PaymentMode(PaymentType.NEFTRTGS))
        paymentModeNames.add(PaymentMode(PaymentType.SODEXO))

        for (mode in paymentModeNames) {
            val additionalParams = HashMap<String, Any>()

            additionalParams["payment_type"] = mode.type.name
            // A default type is kept when b.s returns true for a map holding only its type name,
            // or when ignoreEnforcement is set.
            if (mode.type == null || com.payu.checkoutpro.utils.b.s(
                    additionalParams
                ) || ignoreEnforcement
            ) {
                temporaryPT.add(mode)
            }
        }

        // The configured order is applied only when it is non-empty and no enforcement maps are
        // present; with enforcement, temporaryPT keeps the default order.
        if (paymentModesOrder != null && paymentModesOrder.size != 0) {
            //Enforcement cases
            if (enforcedPaymentMaps.isNullOrEmpty()) {
                val order = ArrayList<PaymentMode>()
                for (paymentMode in paymentModesOrder) {
                    if (paymentMode.type == null) continue
                    // Entries with a paymentId are expanded by addEnforcedModes into an L1 option
                    // mode, which may add nothing when its conditions fail. Entries without one
                    // are copied as they are.
                    if (!paymentMode.paymentId.isNullOrEmpty()) {
                        addEnforcedModes(
                            mContext,
                            paymentMode.paymentId,
                            paymentMode.type,
                            order, merchantConfig
                        )
                    } else {
                        order.add(paymentMode)
                    }
                }

                //Adding remaining PaymentModes to order
                for (paymentMode in temporaryPT) {
                    if (!order.contains(paymentMode)) {
                        order.add(paymentMode)
                    }
                }
                temporaryPT = ArrayList()
                val set = HashSet<Any>()
                val result = ArrayList<PaymentMode>()
                // Removes duplicates by the (type, paymentId) pair and keeps the first occurrence.
                // For example, [UPI, CARD, UPI] with null ids becomes [UPI, CARD].
                for (mode in order) {
                    if (set.add(Pair(mode.type, mode.paymentId))) {
                        result.add(mode)
                    }
                }
                temporaryPT.addAll(result)
            }
        }
        // Adds an extra EMI L1 option mode when merchantConfig.B is non-empty outside the custom
        // flow. It is never marked down, its charges come from b.e over merchantConfig.B, and its
        // gst from merchantConfig.T.x.
        if (!isCustomFlow && merchantConfig.B != null && merchantConfig.B.size > 0) {
            val option = EMIOption()
            option.bankShortName = "LAZYPAY"
            option.paymentType = PaymentType.EMI

            val mode = createPaymentMode(
                "LazyPay",
                option,
                "EMI",
                "LAZYPAY",
                false,
                com.payu.checkoutpro.utils.b.e(
                    "LAZYPAY",
                    merchantConfig.B
                ),
                merchantConfig.T.x.toDoubleOrNull()
            )

            // With enforcement maps present, the mode is kept only when b.s returns true for the
            // EMI type with its code; otherwise it is always kept.
            if (!enforcedPaymentMaps.isNullOrEmpty()) {
                val additionalParams = HashMap<String, Any>()
                additionalParams["payment_type"] = PaymentType.EMI.name
                additionalParams["enforce_ibiboCode"] = "LAZYPAY"
                if (com.payu.checkoutpro.utils.b.s(
                        additionalParams
                    )
                ) {
                    temporaryPT.add(mode)
                }
            } else {
                temporaryPT.add(mode)
            }
        }

        // In the custom flow, a missing or unparsable amount, or an amount below 1 while
        // merchantConfig.s() is false, hides the progress dialog and reports an error. Building
        // still continues afterwards. For example, amount "0.5" with s() false reports the error.
        if (isCustomFlow) {
            val value = paymentParams?.amount?.toDoubleOrNull()

            if (value == null || (value < 1.0 && !merchantConfig.s())) {
                val upiTextForNonOnBoarding = mContext.getString(R.string.payu_please_check_the_transaction_amount)
                val transactionListener: BaseApiListener? = apiLayer.baseTransactionListener
                transactionListener?.showProgressDialog(false)
                transactionListener?.onError(ErrorResponse().apply {
                    errorMessage = upiTextForNonOnBoarding
                })
            }
        }


        //add sodexo option
        if (merchantConfig.t() && !isCustomFlow) {
            // The same amount check runs outside the custom flow when merchantConfig.t() is true.
            val value = paymentParams?.amount?.toDoubleOrNull()

            if (value == null || (value < 1.0 && !merchantConfig.s())) {
                val upiTextForNonOnBoarding = mContext.getString(R.string.payu_please_check_the_transaction_amount)
                val transactionListener: BaseApiListener? = apiLayer.baseTransactionListener
                transactionListener?.showProgressDialog(false)
                transactionListener?.onError(ErrorResponse().apply {
                    errorMessage = upiTextForNonOnBoarding
                })
            }
        }
        // Adds a PaymentType.SODEXO L1 option mode. The result of isSodexoEnabled is passed as the
        // isBankDown argument, charges come from b.e over merchantConfig.G, and gst comes from
        // merchantConfig.T.B.
        if (merchantConfig.t() && !isCustomFlow) {
            val option = SodexoCardOption()
            option.bankName = "Sodexo"
            option.paymentType = PaymentType.SODEXO
            val isEnabled = isSodexoEnabled(merchantConfig)
            val sodexoAdditionalCharges = com.payu.checkoutpro.utils.b.e(
                "SODEXO",
                merchantConfig.G)
            val gst = merchantConfig.T?.B?.toDoubleOrNull()
            val sodexoMode = createPaymentMode(
                "Sodexo",
                option,
                "SODEXO",
                "SODEXO",
                isEnabled,
                sodexoAdditionalCharges,
                gst
            )
            // As with the EMI L1 mode, enforcement maps make inclusion depend on b.s for this type
            // and code.
            if (!enforcedPaymentMaps.isNullOrEmpty()) {
                val additionalParams = HashMap<String, Any>()
                additionalParams["payment_type"] = PaymentType.SODEXO.name
                additionalParams["enforce_ibiboCode"] = "SODEXO"
                if (com.payu.checkoutpro.utils.b.s(
                        additionalParams
                    )
                ) {
                    temporaryPT.add(sodexoMode)
                }
            } else {
                temporaryPT.add(sodexoMode)
            }
        }

        // Expands each collected mode in order into the final list. Types without a branch here,
        // such as the default PaymentType.SODEXO entry, fall to the else branch and are dropped;
        // only L1 option modes carry that type through.
        for (mode in temporaryPT) {
            if (mode.type == null) continue

            when (mode.type) {
                PaymentType.L1_OPTION -> {
                    // L1 option modes were fully built earlier, so only their subtext is filled
                    // before they are kept.
                    mode.l1OptionSubText = com.payu.checkoutpro.utils.b.l(mContext, mode, merchantConfig, false)
                    paymentModes.add(mode)
                }

                PaymentType.CARD -> {
                    // The custom flow reads merchantConfig.D with n() and q(), and the standard
                    // flow reads m() and p(). Cards are skipped when both flags of the active flow
                    // are false.
                    if (isCustomFlow && (merchantConfig.D == null || (!merchantConfig.n() && !merchantConfig.q()))) {
                        continue
                    }
                    if (!isCustomFlow && (!merchantConfig.m() && !merchantConfig.p())) {
                        continue
                    }

                    val amount = paymentParams?.amount?.toDoubleOrNull()
                    // An amount below 1 drops cards in the custom flow, while an unparsable amount
                    // does not.
                    if (isCustomFlow && amount != null && amount < 1) continue

                    val cardMode = PaymentMode().apply {
                        type = PaymentType.CARD
                        l1OptionSubText =
                            com.payu.checkoutpro.utils.b.l(
                                mContext,
                                this,
                                merchantConfig,
                                false
                            )
                    }

                    // With both p() and m() true the combined label resource is used, with only
                    // one of them its own resource, and with neither the mode keeps its existing
                    // name.
                    val label = when {
                        cardMode.type == PaymentType.CARD -> {
                            when {
                                merchantConfig.p() && merchantConfig.m() ->
                                    mContext?.getString(R.string.payu_cards_pay_using_credit_debit_text)

                                merchantConfig.p() ->
                                    mContext?.getString(R.string.payu_cards_pay_using_debit_text)

                                merchantConfig.m() ->
                                    mContext?.getString(R.string.payu_cards_pay_using_credit_text)

                                else -> cardMode.name
                            }
                        }
                        else -> cardMode.name
                    }
                    cardMode.name = label

                    val cardOptions = ArrayList<PaymentOption>()

                    // The custom flow builds both CC and DC options from the same list D, so each
                    // bank in D appears twice when n() and q() are both true.
                    if (isCustomFlow) {
                        if (merchantConfig.n()) {
                            for (bank in merchantConfig.D) {
                                cardOptions.add(createCardOption(bank, CardType.CC, "CC"))
                            }
                        }
                        if (merchantConfig.q()) {
                            for (bank in merchantConfig.D) {
                                cardOptions.add(createCardOption(bank, CardType.DC, CardType.DC.name))
                            }
                        }
                    } else {
                        if (merchantConfig.m()) {
                            for (bank in merchantConfig.e) {
                                cardOptions.add(createCardOption(bank, CardType.CC, "CC"))
                            }
                        }
                        if (merchantConfig.p()) {
                            for (bank in merchantConfig.v) {
                                cardOptions.add(createCardOption(bank, CardType.DC, "DC"))
                            }
                        }
                    }

                    cardMode.optionDetail = cardOptions

                    // Check for offer availability
                    var isOfferAvailable = false
                    // Stops at the first offer that lists PaymentType.CARD; no offers leaves the
                    // flag false.
                    if (offerDetails?.isNotEmpty() == true) {
                        for (offer in offerDetails!!) {
                            if (offer.offerPaymentTypes?.contains(PaymentType.CARD) == true) {
                                isOfferAvailable = true
                                break
                            }
                        }
                    }

                    cardMode.isOfferAvailable = isOfferAvailable
                    paymentModes.add(cardMode)
                }

                PaymentType.EMI -> {
                    if (isCustomFlow) continue

                    val emiModeTypes = HashMap<String, String>().apply {
                        this["cc"] = "Credit Card"
                        this["dc"] = "Debit Card"
                        this["other"] = "Cardless EMI"
                    }

                    // EMI is skipped unless at least one of merchantConfig.b(), o() or c() holds.
                    if ((merchantConfig.b() || merchantConfig.o() ||
                                (merchantConfig.c() && !emiModeTypes["other"].isNullOrEmpty())).not()) {
                        continue
                    }

                    val emiPaymentMode = PaymentMode().apply {
                        name = "EMI"
                        type = PaymentType.EMI
                    }

                    // buildEmiOptions appends at most one root option per EMI type, in the order
                    // CC, DC, then CARD_LESS, each only when it has children. All three share gst
                    // from merchantConfig.T.e.
                    emiOptions = ArrayList<PaymentOption>().apply {
                        if (merchantConfig.b()) {
                            buildEmiOptions(
                                mContext,
                                merchantConfig.H,
                                EmiType.CC,
                                merchantConfig.T.e.toDoubleOrNull(),
                                this
                            )
                        }

                        if (merchantConfig.o()) {
                            buildEmiOptions(
                                mContext,
                                merchantConfig.I,
                                EmiType.DC,
                                merchantConfig.T.e.toDoubleOrNull(),
                                this
                            )
                        }

                        if (merchantConfig.c() && !emiModeTypes["other"].isNullOrEmpty()) {
                            buildEmiOptions(
                                mContext,
                                merchantConfig.J,
                                EmiType.CARD_LESS,
                                merchantConfig.T.e.toDoubleOrNull(),
                                this
                            )
                        }
                    }

                    emiPaymentMode.optionDetail = emiOptions
                    emiPaymentMode.l1OptionSubText = com.payu.checkoutpro.utils.b.l(mContext, emiPaymentMode, merchantConfig, false)

                    // The EMI mode is kept only when at least one root option was built.
                    if (!emiPaymentMode.optionDetail.isNullOrEmpty()) {
                        paymentModes.add(emiPaymentMode)
                    }
                }

                PaymentType.WALLET -> {
                    // Wallets are skipped in the custom flow and when merchantConfig.x is null or
                    // empty.
                    if (isCustomFlow || (merchantConfig.x == null || merchantConfig.x.size <= 0)) continue

                    val walletPaymentMode = PaymentMode().apply {
                        name = "Wallets"
                        type = PaymentType.WALLET
                    }


                    val wallets = ArrayList<PaymentOption>()
                    // Wallets with these codes are never listed here, even when enforcement names
                    // them.
                    val exceptions = ArrayList<String>().apply {
                        add("PPINTENT")
                        add("PPINAPP")
                        add("PPSDKLES")
                    }

                    // filterByEnforcedCodes returns merchantConfig.x itself when no enforcement
                    // applies, or a new filtered list.
                    val list = filterByEnforcedCodes(merchantConfig.x, walletPaymentMode.type)
                    for (walletBank in list!!) {
                        if (exceptions.contains(walletBank.c)) continue

                        val wallet = WalletOption().apply {
                            paymentType = PaymentType.WALLET
                        }
                        // Each wallet gets "CASH" as its pg entry. Its down flag comes from b.v,
                        // its charges from b.e, and its gst from merchantConfig.T.v, all keyed by
                        // the wallet's code.
                        fillOptionDetails(
                            wallet,
                            walletBank.b,
                            walletBank.c,
                            "CASH",
                            com.payu.checkoutpro.utils.b.v(
                                walletBank.c, merchantConfig.x
                            ),
                            com.payu.checkoutpro.utils.b.e(
                                walletBank.c,
                                merchantConfig.x
                            ),
                            merchantConfig.T?.v?.toDoubleOrNull()
                            )
                        wallets.add(wallet)
                    }

                    // The sorted result is copied into a new ArrayList ordered by
                    // com.payu.checkoutpro.utils.f().
                    walletPaymentMode.optionDetail = ArrayList(wallets.sortedWith(com.payu.checkoutpro.utils.f()))

                    walletPaymentMode.l1OptionSubText = com.payu.checkoutpro.utils.b.l(mContext,  walletPaymentMode, merchantConfig, false)

                    if (list.isNotEmpty()) {
                        paymentModes.add(walletPaymentMode)
                    }
                }

                // ---------------- NET BANKING ----------------
                PaymentType.NB -> {
                    // In the custom flow net banking needs merchantConfig.s() and reads F; the
                    // standard flow needs a non-empty w.
                    if (isCustomFlow && !merchantConfig.s()) continue
                    if (!isCustomFlow && (merchantConfig.w == null || merchantConfig.w.size <= 0)) continue

                    val nbPaymentMode = PaymentMode().apply {
                        name = "Net Banking"
                        type = PaymentType.NB
                    }

                    // Get list of net banking options (custom or default)
                    val nbOptions = if (isCustomFlow) merchantConfig.F else merchantConfig.w
                    // Filter options by enforced payment codes if applicable
                    val filteredNb: ArrayList<q>? = filterByEnforcedCodes(nbOptions, nbPaymentMode.type)

                    val netBankingOptions = ArrayList<PaymentOption>()

                    if (!filteredNb.isNullOrEmpty()) {
                        for (bank in filteredNb) {
                            // The value passed as gst comes from T.y in the custom flow and from
                            // T.d otherwise.
                            val fee = if (isCustomFlow) {
                                merchantConfig.T?.y?.toDoubleOrNull()
                            } else {
                                merchantConfig.T?.d?.toDoubleOrNull()
                            }

                            val netBankingPaymentOption = PaymentOption().apply {
                                paymentType = PaymentType.NB
                            }
                            // bank.w, bank.v and fee fill the isBankDown, additionalCharges and
                            // gst arguments in that order.
                            fillOptionDetails(
                                netBankingPaymentOption,
                                bank.b,
                                bank.c,
                                "NB",
                                bank.w,
                                bank.v?.toDoubleOrNull(),
                                fee
                            )
                            netBankingPaymentOption.verificationModeList = bank.y
                            netBankingOptions.add(netBankingPaymentOption)
                        }
                    }
                    // Ordered by com.payu.checkoutpro.utils.d(); an empty option list makes the
                    // mode skipped below.
                    val combinedList = netBankingOptions.sortedWith(com.payu.checkoutpro.utils.d())
                    nbPaymentMode.optionDetail = ArrayList(combinedList)
                    nbPaymentMode.l1OptionSubText = com.payu.checkoutpro.utils.b.l(mContext, nbPaymentMode, merchantConfig, false)

                    // Check for offer availability for Net Banking
                    val isOfferAvailable = com.payu.checkoutpro.utils.b.q(PaymentType.NB)

                    nbPaymentMode.isOfferAvailable = isOfferAvailable

                    // Add to payment modes if there are any banks
                    if (nbPaymentMode.optionDetail != null && !nbPaymentMode.optionDetail.isEmpty()) {
                        paymentModes.add(nbPaymentMode)
                    }
                }
                // ---------------- UPI  ----------------
                PaymentType.UPI -> {
                    // Only handle UPI separately for custom flow
                    if (isCustomFlow && merchantConfig.u()) {
                        val amount = paymentParams?.amount?.toDoubleOrNull()
                        if (amount != null && amount < 1) continue

                        val upiPaymentMode = PaymentMode().apply {
                            name = "UPI"
                            type = PaymentType.UPI
                        }
                        val upiOptions = ArrayList<PaymentOption>()

                        val upi = UPIOption().apply {
                            paymentType = PaymentType.UPI
                        }
                        var fee = merchantConfig.L.v.toDoubleOrNull()

                        val gst = merchantConfig.T.w.toDoubleOrNull()
                        fillOptionDetails(
                            upi,
                            "upi",
                            "upi",
                            "upi",
                            false,
                            fee,
                            gst
                        )

                        upiOptions.add(upi)

                        upiPaymentMode.optionDetail = upiOptions
                        val ob_upiTxt = com.payu.checkoutpro.utils.b.l(mContext, upiPaymentMode, merchantConfig, false)
                            upiPaymentMode.l1OptionSubText = ob_upiTxt
                            paymentModes.add(upiPaymentMode)


                    } else if (!isCustomFlow && (merchantConfig.v() || merchantConfig.r())) {
                        // Standard UPI + Intent options

                        val upiPaymentMode = PaymentMode().apply {
                            name = "UPI"
                            type = PaymentType.UPI
                        }
                        val upiOptions = ArrayList<PaymentOption>()

                        // Add standard UPI if enabled
                        if (merchantConfig.v()) {
                            val upi = UPIOption().apply {
                                paymentType = PaymentType.UPI
                            }
                            val fee = merchantConfig.L.v.toDoubleOrNull()
                            val gst = merchantConfig.T.w.toDoubleOrNull()
                            fillOptionDetails(
                                upi,
                                "upi",
                                "upi",
                                "upi",
                                false,
                                fee,
                                gst
                            )
                            upiOptions.add(upi)
                        }

                        // Add UPI Intent options if enabled
                        val intentInstalledUpiApps = if (merchantConfig.r()) {
                            mContext?.let { context ->
                                getInstalledUpiApps(context)
                            }
                        } else null

                        // The group option has zero charges. It holds the per-app options in its
                        // optionList rather than in the mode's option list.
                        if (!intentInstalledUpiApps.isNullOrEmpty()) {
                            val intentUpi = UPIOption().apply {
                                paymentType = PaymentType.UPI_INTENT
                            }
                            fillOptionDetails(
                                intentUpi,
                                "upi",
                                "INTENT",
                                "upi",
                                false,
                                0.0,
                                0.0
                            )

                            val upiIntentOptions = ArrayList<PaymentOption>()
                            for (app in intentInstalledUpiApps) {
                                // The cast holds because getInstalledUpiApps adds only UPIOption
                                // instances; the same objects are updated in place.
                                val intentApp = (app as UPIOption).apply {
                                    paymentType = PaymentType.UPI_INTENT
                                }

                                val appFee = merchantConfig.N.v.toDoubleOrNull()
                                val appGst = merchantConfig.T.w.toDoubleOrNull()
                                // The app label becomes bankName, and since "INTENT" is not in
                                // fillOptionDetails' name mapping the label is kept.
                                fillOptionDetails(
                                    intentApp,
                                    app.bankName,
                                    "INTENT",
                                    "upi",
                                    false,
                                    appFee,
                                    appGst
                                )

                                upiIntentOptions.add(intentApp)
                            }
                            // Per-app options are ordered with com.payu.checkoutpro.utils.e.b
                            // before being attached to the group.
                            upiIntentOptions.sortWith(com.payu.checkoutpro.utils.e.b)

                            intentUpi.optionList = upiIntentOptions
                            upiOptions.add(intentUpi)
                        }

                        upiPaymentMode.optionDetail = upiOptions
                        // When only intent is enabled and no app handles UPI, the mode is still
                        // added but marked down with the no-apps text. For example, v() false, r()
                        // true and an empty app scan give a down mode with no options.
                        if (!merchantConfig.v() && merchantConfig.r() && (intentInstalledUpiApps == null || intentInstalledUpiApps.isEmpty())) {
                            upiPaymentMode.isPaymentModeDown = true
                            val text = mContext.getString(R.string.payu_no_upi_apps_installed)
                            upiPaymentMode.l1OptionSubText = text
                        } else {
                            // The last argument is true only when r() holds and at least one app
                            // was found.
                            val txt = com.payu.checkoutpro.utils.b.l(
                                mContext,
                                upiPaymentMode,
                                merchantConfig,
                                merchantConfig.r() && intentInstalledUpiApps != null && intentInstalledUpiApps.size != 0
                            )
                            upiPaymentMode.l1OptionSubText = txt
                        }

                        paymentModes.add(upiPaymentMode)
                    }

                }

                PaymentType.NEFTRTGS -> {
                    // NEFT/RTGS is skipped in the custom flow and when merchantConfig.E is null or
                    // empty.
                    if (isCustomFlow || (merchantConfig.E == null || merchantConfig.E.size <= 0)) continue
                    val neftrtgsMode = PaymentMode().apply {
                        name = "NEFT/RTGS"
                        type = PaymentType.NEFTRTGS
                    }
                    val neftrtgsList = ArrayList<PaymentOption>()

                    // Filter payment options by enforced payment codes if applicable
                    val filteredList: ArrayList<q>? = filterByEnforcedCodes(merchantConfig.E, neftrtgsMode.type)
                    if (filteredList != null) {
                        for (bank in filteredList) {
                            val neftrtgs = PaymentOption().apply {
                                paymentType = PaymentType.NEFTRTGS
                            }

                            // Charges come from each bank's own v value, while gst comes from the
                            // shared merchantConfig.T.A.
                            val fee = bank.v.toDoubleOrNull()
                            val gst = merchantConfig.T.A.toDoubleOrNull()
                            fillOptionDetails(neftrtgs, bank.b, bank.c, "NEFTRTGS", false, fee, gst)
                            neftrtgsList.add(neftrtgs)
                        }
                    }
                    neftrtgsMode.optionDetail = neftrtgsList
                        val txt = com.payu.checkoutpro.utils.b.l(
                            mContext,
                            neftrtgsMode,
                            merchantConfig,
                            false
                        )
                        neftrtgsMode.l1OptionSubText = txt

                    // Add to payment modes if there are any banks
                    if (neftrtgsMode.optionDetail != null && !neftrtgsMode.optionDetail.isEmpty()) {
                        paymentModes.add(neftrtgsMode)
                    }
                }

                else -> {}
            }
        }
        // Stored before validation, so the field is updated even when the error below is reported.
        this.paymentModes = paymentModes

        // Validate if we have any valid payment options
        val containsPaymentOption = paymentModes.isNotEmpty() &&
                !paymentModes[0].optionDetail.isNullOrEmpty()

        // The listener hides progress and receives the error message; the list is still returned
        // to the caller.
        if (!containsPaymentOption) {
            val errorMessage = mContext.getString(R.string.payu_payment_mode_not_enabled_on_merchant_key)
            val transactionListener: BaseApiListener? = apiLayer.baseTransactionListener
            transactionListener?.showProgressDialog(false)
            transactionListener?.onError(ErrorResponse().apply { this.errorMessage = errorMessage })
            return paymentModes
        }

        return paymentModes
    }

    /**
     * Returns the input list when there are no maps or ignoreEnforcement is set. Items are
     * collected from every map whose payment_type equals type.name exactly, so an item matched by
     * two maps is added twice, and a type matched by no map yields an empty list. For example, a
     * map {payment_type: NB, enforce_ibiboCode: "X1|X2"} over items with codes X1 and Y1 keeps
     * only X1.
     */
    fun filterByEnforcedCodes(list: ArrayList<q>?, type: PaymentType): ArrayList<q>? {
        val enforcedMaps = enforcedPaymentMaps ?: return list
        if (enforcedMaps.isEmpty() || ignoreEnforcement) return list

        val filtered = ArrayList<q>()
        for (map in enforcedMaps) {
            // Any map with an empty code string returns the whole input at once, discarding items
            // already collected from earlier maps.
            if ((map["enforce_ibiboCode"] as CharSequence?).isNullOrEmpty()) return list
            val enforcedCodes = (map["enforce_ibiboCode"] as String?)?.let { raw ->
                // Drop the characters rejected by the custom browser helper before splitting
                val cleanCode = buildString {
                    for (ch in raw) {
                        if (!com.payu.custombrowser.util.d.g(ch)) {
                            append(ch)
                        }
                    }
                }
                // For example, "X1|X2" splits into [X1, X2], and a code matches an item when it
                // equals item.c exactly.
                cleanCode.split("|")
            }
            // The forced dereference requires a non-null list whenever enforcement maps with codes
            // are present.
            for (item in list!!) {
                if ((map["payment_type"] as? String)?.equals(type.name, ignoreCase = false) == true) {
                    if (enforcedCodes.isNullOrEmpty() || enforcedCodes.contains(item.c)) {
                        filtered.add(item)
                    }
                }
            }
        }
        return filtered
    }

    /**
     * Appends at most one L1 option mode to order per call; each failed condition returns without
     * adding. Only UPI and WALLET types are handled, matched by the given name.
     */
    fun addEnforcedModes(context: Context?, paymentModeName: String, paymentModeAbbreviation: PaymentType, order: ArrayList<PaymentMode>, merchantConfig: v) {

        when (paymentModeAbbreviation) {
            PaymentType.UPI -> {
                // The UPI case needs this exact name, ignoring case, and a non-null
                // merchantConfig.M.
                if (paymentModeName.equals("Google Pay", ignoreCase = true)) {
                    if (merchantConfig.M != null) {
                        val hasPay = try {
                            // loadClass throws when the class is absent from the class loader;
                            // that exception is caught and only printed, and the intent fallback
                            // is used.
                            com.payu.checkoutpro.utils.b::class.java.classLoader?.loadClass("com.payu.gpay.GPayWrapper")
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                        val mode = if (hasPay) {
                            val uPIOption = UPIOption().apply {
                                paymentType = PaymentType.UPI
                            }

                            createPaymentMode(
                                "Google Pay",
                                uPIOption,
                                "upi",
                                "TEZ",
                                false,
                                merchantConfig.M.v.toDoubleOrNull(),
                                merchantConfig.T.w.toDoubleOrNull()
                            )
                        } else {
                            if (!merchantConfig.r()) return

                            var appFound = false

                            if (context != null) {
                                val intent = Intent().apply {
                                    data = Uri.parse("upi://pay?")
                                }

                                val upiApps = mutableListOf<PaymentOption>()
                                // Only NameNotFoundException is caught, so a package removed
                                // between the query and the lookup is skipped.
                                context.packageManager.let { pm ->
                                    pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                        .forEach { resolveInfo ->
                                            try {
                                                val pi = pm.getPackageInfo(resolveInfo.activityInfo.packageName, 0)
                                                pm.getApplicationIcon(pi.applicationInfo!!)
                                                val appName = pm.getApplicationLabel(pi.applicationInfo!!) as String
                                                upiApps.add(UPIOption().apply {
                                                    bankName = appName
                                                    packageName = pi.packageName
                                                })
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                e.printStackTrace()
                                            }
                                        }
                                }

                                // The match is on package name ignoring case; a null context
                                // leaves appFound false, so nothing is added.
                                appFound = upiApps.any {
                                    (it as? UPIOption)?.packageName.equals("com.google.android.apps.nbu.paisa.user", ignoreCase = true)
                                }
                            }

                            if (!appFound) return

                            // The intent option carries isL1Option and upiAppName in otherParams.
                            // createPaymentMode keeps these keys and adds pg and bankCode beside
                            // them.
                            val uPIOption = UPIOption().apply {
                                paymentType = PaymentType.UPI_INTENT
                                packageName = "com.google.android.apps.nbu.paisa.user"
                                otherParams = hashMapOf(
                                    "isL1Option" to true,
                                    "upiAppName" to "google_pay"
                                ) as HashMap<String, Any>
                            }
                            createPaymentMode(
                                "Google Pay",
                                uPIOption,
                                "upi",
                                "INTENT",
                                false,
                                merchantConfig.M.v.toDoubleOrNull(),
                                merchantConfig.T.w.toDoubleOrNull())
                        }

                        order.add(mode)
                    }
                }
            }

            PaymentType.WALLET -> {
                when (paymentModeName) {
                    "PhonePe" -> {
                        if (merchantConfig.O != null) {
                            // The bank code depends on whether b.y returns true for the given
                            // class name. The down flag is looked up by that code, while charges
                            // are looked up by paymentModeName, both over merchantConfig.x.
                            val phonePeCode =  if (com.payu.checkoutpro.utils.b.y(
                                    "com.payu.phonepe.PhonePeWrapper"
                                )
                            ) "PPINTENT"
                            else "PHONEPE"
                            val wpo= WalletOption().apply {
                                paymentType = PaymentType.WALLET
                            }
                            val createPanPaymentMode = createPaymentMode(
                                paymentModeName,
                                wpo,
                                "CASH",
                                phonePeCode,
                                (com.payu.checkoutpro.utils.b.v(
                                    phonePeCode,
                                    merchantConfig.x
                                )),
                                com.payu.checkoutpro.utils.b.e(
                                    paymentModeName,
                                    merchantConfig.x
                                ),
                                merchantConfig.T.v.toDoubleOrNull()
                            )
                            order.add(createPanPaymentMode)
                        }
                    }
                    "PAYTM" -> {
                        // This wallet case needs a non-empty merchantConfig.x containing an entry
                        // whose code matches, ignoring case; each return ends the whole call.
                        if (merchantConfig.x == null || merchantConfig.x.size <= 0) {
                            return
                        }

                        var isPaytmAvailable = false
                        if (merchantConfig.x.isNotEmpty()) {
                            for (wallet in merchantConfig.x) {
                                if (wallet.c.equals("PAYTM", ignoreCase = true)) {
                                    isPaytmAvailable = true
                                }
                            }
                        }

                        if (!isPaytmAvailable) {
                            return  // skip if Paytm is not available
                        }

                        // Create a fresh wallet option for Paytm
                        val paytmWalletOption = WalletOption().apply {
                            paymentType = PaymentType.WALLET
                        }

                        val paytmPaymentMode = createPaymentMode(
                            "Paytm",
                            paytmWalletOption,
                            "CASH",
                            "PAYTM",
                            com.payu.checkoutpro.utils.b.v(
                                "PAYTM",
                                merchantConfig.x
                            ),
                            com.payu.checkoutpro.utils.b.e(
                                "PAYTM",
                                merchantConfig.x
                            ),
                            merchantConfig.T.v.toDoubleOrNull()
                        )
                        order.add(paytmPaymentMode)
                    }
                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Always yields an L1_OPTION mode whose paymentId is paymentSource and whose option list holds
     * just the given option. That option is changed in place: its name, down flag, charges and gst
     * are overwritten.
     */
    fun createPaymentMode(
        paymentModeName: String,
        paymentOption: PaymentOption,
        paymentSourceParam: String,
        paymentSource: String,
        isBankDown: Boolean,
        additionalCharges: Double?,
        gst: Double?
    ): PaymentMode {
        return PaymentMode().apply {
            name = paymentModeName
            type = PaymentType.L1_OPTION
            paymentId = paymentSource
            val optionList = ArrayList<PaymentOption>()
            paymentOption.apply {
                this.bankName = paymentModeName
                this.isBankDown = isBankDown
                this.additionalCharge = additionalCharges
                this.gst = gst
                // An existing otherParams map is kept and gets pg and bankCode added or
                // overwritten, so extra keys survive; this requires that map to be a HashMap.
                // Without a map, a new one holding just these two keys is set.
                this.otherParams?.let { params ->
                    (params as HashMap<String, String>).apply {
                        put("pg", paymentSourceParam)
                        put("bankCode", paymentSource)
                    }
                } ?: run {
                    this.otherParams = HashMap<String, String>().apply {
                        put("pg", paymentSourceParam)
                        put("bankCode", paymentSource)
                    }
                }
            }
            optionList.add(paymentOption)
            optionDetail = optionList
        }
    }

    /**
     * The cast requires paymentOption to be a PaymentOption; any other T throws
     * ClassCastException. Unlike createPaymentMode, otherParams is always replaced by a new map,
     * so earlier keys are lost. The default arguments leave the option up, with charges and gst of
     * 0.0.
     */
    fun <T> fillOptionDetails(
        paymentOption: T,
        bankName: String?,
        bankCode: String,
        paymentSource: String,
        isBankDown: Boolean = false,
        additionalCharges: Double? = 0.0,
        gst: Double? = 0.0
    ): T {
        val bankNameMapping = HashMap<String, String>()
        bankNameMapping["OLAM"] = "OlaMoney"
        bankNameMapping["PHONEPE"] = "PhonePe"
        bankNameMapping["PAYZ"] = "PayZapp"
        bankNameMapping["BAJFIN02"] = "Bajaj Finserv"
        bankNameMapping["BAJFIN03"] = "Bajaj Finserv"
        bankNameMapping["BAJFIN06"] = "Bajaj Finserv"
        bankNameMapping["BAJFIN09"] = "Bajaj Finserv"
        bankNameMapping["BAJFIN12"] = "Bajaj Finserv"
        (paymentOption as PaymentOption).apply {
            // A bank code found in the mapping replaces the display name; an empty or unmapped
            // code keeps bankName. For example, code "INTENT" keeps the app label.
            this.bankName = if (bankCode.isNotEmpty()) bankNameMapping[bankCode] ?: bankName else bankName
            this.isBankDown = isBankDown
            this.additionalCharge = additionalCharges
            this.gst = gst
            this.otherParams = HashMap<String, String>().apply {
                put("pg", paymentSource)
                put("bankCode", bankCode)
            }
        }
        return paymentOption
    }

    private fun getInstalledUpiApps(context: Context): ArrayList<PaymentOption> {
        val upiApps = ArrayList<PaymentOption>()
        val intent = Intent()
        intent.data = Uri.parse("upi://pay?")
        for (resolveInfo in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            try {
                val pi = context.packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0)
                context.packageManager.getApplicationIcon(pi.applicationInfo!!)
                val appName = context.packageManager.getApplicationLabel(pi.applicationInfo!!) as String
                val option = UPIOption()
                option.bankName = appName
                option.packageName = pi.packageName
                upiApps.add(option)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return upiApps
    }


    /**
     * Builds a three-level tree: one root per EMI type, one child per bank, and one grandchild per
     * allowed tenure. The root is appended to emiOptions only when at least one bank child keeps a
     * non-empty tenure list.
     */
    fun buildEmiOptions(
        context: Context?,
        emiOption: ArrayList<com.payu.india.Model.e>,
        emiType: EmiType,
        gst: Double?,
        emiOptions: ArrayList<PaymentOption>) {
        val mEmiOptions = ArrayList<PaymentOption>()
        val emiOptionRoot = EMIOption()
        when (emiType) {
            EmiType.CC -> {
                // The root short names "cc", "dc" and "other" are also written into every tenure's
                // otherParams as subType.
                emiOptionRoot.bankShortName = "cc"
                emiOptionRoot.bankName = "Credit Card"
            }
            EmiType.DC -> {
                emiOptionRoot.bankShortName = "dc"
                emiOptionRoot.bankName = "Debit Card"
            }
            EmiType.CARD_LESS -> {
                emiOptionRoot.bankShortName = "other"
                emiOptionRoot.bankName = "Cardless EMI"
            }
        }
        emiOptionRoot.emiType = emiType
        emiOptionRoot.paymentType = PaymentType.EMI
        for (emiBank in emiOption) {
            // Banks whose d value is empty are skipped entirely.
            if (emiBank.d.isEmpty()) {
                continue
            }
            val emiOptionChild = EMIOption()
            // A few names map to fixed short codes; every other name is uppercased with the
            // default locale. For example, a CC bank named "kotak" becomes "KOTAK".
            val bankCode = when (emiType) {
                EmiType.CC -> when (emiBank.e) {
                    "One Card" -> "ONEC"
                    "Indusind" -> "INDUS"
                    "AU Bank" -> "AUSF"
                    else -> emiBank.e.uppercase(Locale.getDefault())
                }
                EmiType.DC -> when (emiBank.e) {
                    "Icici" -> "ICICID"
                    "Hdfc" -> "HDFCD"
                    "Axis" -> "AXISD"
                    else -> emiBank.e.uppercase(Locale.getDefault())
                }
                EmiType.CARD_LESS -> when (emiBank.e) {
                    "Bajaj Finserv" -> "BAJFIN"
                    else -> emiBank.e.uppercase(Locale.getDefault())
                }
            }

            emiOptionChild.bankShortName = bankCode
            emiOptionChild.paymentType = PaymentType.EMI
            // The child's bankCode entry comes from the first tenure's b, so a bank with an empty
            // tenure list z throws here. This bankCode is separate from the bankShortName set
            // above.
            fillOptionDetails(
                emiOptionChild,
                emiBank.d,
                emiBank.z[0].b,
                "EMI"
            )

            emiOptionChild.emiType = emiType
            emiOptionChild.gst = gst
            emiOptionChild.isBankOption = true
            val emiMinValue = emiBank.x.toDoubleOrNull()
            val emiMaxValue = emiBank.y.toDoubleOrNull()
            val emiList = emiBank.z

            // Needs a context and a parseable amount. It adds the largest tenure A value across
            // the bank's tenures to the amount and compares the total with the bank's x and y
            // bounds. For example, amount 2500 plus a largest A of 100 gives 2600, and with x
            // "3000" the minimum error shows 3000 formatted by b.w.
            val subText = context?.let { actualContext ->
                paymentParams?.amount?.toDoubleOrNull()?.let { amount ->
                    var maxEmiInsurance = 0.0
                    for (tenure in emiList) {
                        val insurance = tenure.A?.toDoubleOrNull()
                        if (insurance != null && insurance > maxEmiInsurance) {
                            maxEmiInsurance = insurance
                        }
                    }
                    val orderAmount = amount.toDouble() + maxEmiInsurance

                    when {
                        emiMinValue != null && orderAmount < emiMinValue ->
                            actualContext.getString(
                                R.string.payu_minimum_emi_amount_error,
                                com.payu.checkoutpro.utils.b.w(emiMinValue.toInt().toString())
                            )
                        emiMaxValue != null && orderAmount > emiMaxValue ->
                            actualContext.getString(
                                R.string.payu_maximum_emi_amount_error,
                                com.payu.checkoutpro.utils.b.w(emiMaxValue.toInt().toString())
                            )
                        else -> ""
                    }
                }
            }

            // A non-empty subtext marks the whole bank down; its tenures are still built.
            if (!subText.isNullOrEmpty()) {
                emiOptionChild.isBankDown = true
                emiOptionChild.subText = subText
            }

            val emiCode = emiBank.b
            val subType = emiOptionRoot.bankShortName

                val emiAvailableIDs = arrayOf(
                    "HDFCD03",
                    "HDFCD06",
                    "HDFCD09",
                    "HDFCD12",
                    "HDFCD18",
                    "ICICID03",
                    "ICICID06",
                    "ICICID09",
                    "ICICID12",
                    "AXISD03",
                    "AXISD06",
                    "AXISD09",
                    "AXISD12",
                    "AXISD18",
                    "AXISD24",
                    "BAJFIN02",
                    "BAJFIN03",
                    "BAJFIN06",
                    "BAJFIN09",
                    "BAJFIN12"
                )
                val emiOptionList = ArrayList<PaymentOption>()
                for (tenure in emiList) {
                    // For CC every tenure is kept; for the other types only tenures whose code is
                    // in the list above are kept.
                    if (emiAvailableIDs.contains(tenure.b) || emiOptionChild.emiType == EmiType.CC) {
                        val emiOptionSubChild = EMIOption()
                        emiOptionSubChild.bankShortName = emiOptionChild.bankShortName
                        emiOptionSubChild.paymentType = PaymentType.EMI
                        // Each tenure option copies the bank's name and gst, takes the tenure's
                        // code as bankCode, and takes tenure.A as its additional charge.
                        fillOptionDetails(
                            emiOptionSubChild,
                            emiOptionChild.bankName,
                            tenure.b,
                            "EMI",
                            false,
                            tenure.A?.toDoubleOrNull(),
                            emiOptionChild.gst
                        )
                        emiOptionSubChild.emiType = emiOptionChild.emiType
                        var isEligible = false


                        val emiBin = tenure.b
                        val discountCheck = tenure.D
                        val minEligibleAmount = tenure.c?.toDoubleOrNull()
                        val maxEligibleAmount = tenure.d?.toDoubleOrNull()
                        val emiInsuranceAmount = tenure.A?.toDoubleOrNull()

                        // Check only if emiBin is not empty and insurance is available
                        if (emiBin.isNotEmpty() && emiInsuranceAmount != null) {
                            if (paymentParams?.amount?.toDoubleOrNull() != null) {
                                val userEnteredAmount = paymentParams!!.amount.toDoubleOrNull()
                                if (userEnteredAmount != null) {
                                    val amount = userEnteredAmount.toDouble() + emiInsuranceAmount
                                    if (emiBin.startsWith("HDFCD")) {
                                        isEligible = discountCheck
                                    } else {
                                        isEligible = (minEligibleAmount == null || amount >= minEligibleAmount) &&
                                                (maxEligibleAmount == null || amount <= maxEligibleAmount)
                                    }
                                }
                            }
                        }
                        emiOptionSubChild.isEligible = isEligible

                        // The bounds are parsed as Int, so a decimal string such as "5000.00"
                        // gives null and leaves the field unset, even though the eligibility check
                        // above parsed the same text as a Double.
                        val minTxnAmount = tenure.c.toIntOrNull()
                        if (minTxnAmount != null) {
                            emiOptionSubChild.minimumTxnAmount = minTxnAmount.toInt()
                        }

                        val maxTxnAmount = tenure.d.toIntOrNull()
                        if (maxTxnAmount != null) {
                            emiOptionSubChild.maximumTxnAmount = maxTxnAmount.toInt()
                        }

                        val emiValue = tenure.w.toDoubleOrNull()
                        if (emiValue != null) {
                            emiOptionSubChild.emiValue = emiValue
                        }

                        val emiMonths = tenure.e.toIntOrNull()
                        if (emiMonths != null) {
                            emiOptionSubChild.months = emiMonths.toInt()
                        }

                        val emiInterestRate = tenure.v.toDoubleOrNull()
                        if (emiInterestRate != null) {
                            emiOptionSubChild.interestRate = emiInterestRate.toDouble()
                        }

                        val emiIntCharged = tenure.x.toDoubleOrNull()
                        if (emiIntCharged != null) {
                            emiOptionSubChild.interestCharged = emiIntCharged.toDouble()
                        }

                        // Adds emiCode, the bank's b, and subType into the map that
                        // fillOptionDetails created, so both entries sit beside pg and bankCode.
                        val mEmiParams = emiOptionSubChild.otherParams
                        (mEmiParams as? HashMap<String, String>)?.put("emiCode", emiCode)

                        val mEmiSubTypeParams = emiOptionSubChild.otherParams
                        (mEmiSubTypeParams as? HashMap<String, String>)?.put(
                            "subType",
                            subType
                        )
                        emiOptionList.add(emiOptionSubChild)
                    }
                }
            // Tenures are ordered with h() before enforcement picks from them.
            emiOptionList.sortWith(h())
            val enforcedOptions = ArrayList<PaymentOption>()
            // For each map of type EMI with codes, tenures whose bankCode is listed are collected
            // into one list shared across maps. When nothing matches, or no map has type EMI,
            // optionList stays unset and the bank is dropped below. Codes here are split without
            // the character cleaning that filterByEnforcedCodes does. For example, codes "X03|X06"
            // keep only those two tenures.
            if (!enforcedPaymentMaps.isNullOrEmpty() && !(ignoreEnforcement)) {
                for (dataMap in enforcedPaymentMaps!!) {
                    val mEnforcedCodes = (dataMap["enforce_ibiboCode"] as? String
                        )
                        ?.split("|")


                    if ((dataMap["payment_type"] as? String
                        )?.equals(PaymentType.EMI.name, ignoreCase = false) == true) {
                        if (!mEnforcedCodes.isNullOrEmpty()) {
                            for (option in emiOptionList) {
                                // The cast relies on fillOptionDetails having set otherParams to a
                                // HashMap.
                                val json_map: Map<String, String> =
                                    option.otherParams as HashMap<String, String>
                                val bankCode = json_map["bankCode"]
                                if (mEnforcedCodes.contains(bankCode)) {
                                    enforcedOptions.add(option)
                                }
                            }
                            if (emiOptionList.isNotEmpty() && enforcedOptions.isNotEmpty()) {
                                emiOptionChild.optionList =
                                    enforcedOptions
                            }
                        } else {
                            emiOptionChild.optionList = emiOptionList
                        }
                    }
                }
            } else {
                emiOptionChild.optionList = emiOptionList
            }
            // Banks whose tenure list is null or empty are not added to the root.
            if (emiOptionChild.optionList != null && !emiOptionChild.optionList.isEmpty()) {
                mEmiOptions.add(emiOptionChild)
            }
        }
        // Bank children are ordered with g() before being attached to the root.
        mEmiOptions.sortWith(g())
        emiOptionRoot.optionList = mEmiOptions
        if (emiOptionRoot.optionList != null && !emiOptionRoot.optionList.isEmpty()) {
            emiOptions.add(emiOptionRoot)
        }
    }


    /**
     * Returns true at the first G entry whose c equals "SODEXO", ignoring case, and whose w is
     * true. A null config or an empty or null G gives false.
     */
    fun isSodexoEnabled(merchantConfig: v?): Boolean {
        var response = merchantConfig
        var isEnabled = false
        if (response != null) {
            if (!(response.G == null || response.G.isEmpty())) {
                for (bank in response.G) {
                    if (bank.c.equals("SODEXO", ignoreCase = true) && bank.w) {
                        return true
                    }
                }
            }
        }
        return isEnabled
    }

    /**
     * The argument supplies only the V card details. The down flag, charges and gst are read from
     * the stored merchantConfig field instead.
     */
    fun createSodexoMode(merchantConfig: v?): PaymentMode {
        val mode = PaymentMode()
        mode.type = PaymentType.SODEXO
        mode.name = "Sodexo Card"
        mode.isBankDown = isSodexoEnabled(
            this.merchantConfig)

        val options = ArrayList<PaymentOption>()
        val sodexoCardOption = SodexoCardOption()
        val otherParams = HashMap<String, Any>()
        otherParams["bankCode"] = "SODEXO"
        otherParams["pg"] = "MC"
        sodexoCardOption.otherParams = otherParams

        sodexoCardOption.paymentType = PaymentType.SODEXO
        sodexoCardOption.bankName = "SODEXO"

        val bogoCardBinInfo = CardBinInfo()
        bogoCardBinInfo.cardScheme = CardScheme.SODEXO
        // Set additional charges and gst

        this.merchantConfig?.G?.let {
            // The charge is set only when G is non-null, and gst only when T.B parses as a number;
            // otherwise CardBinInfo keeps its defaults.
            bogoCardBinInfo.additionalCharge = com.payu.checkoutpro.utils.b.e(
                "SODEXO",
                it
            ) }

        this.merchantConfig?.T?.B?.toDoubleOrNull()?.let {
            bogoCardBinInfo.gst = it }
        sodexoCardOption.cardBinInfo = bogoCardBinInfo

        // Set additional card details
        val additionalDetails = merchantConfig?.V
        // fetchedStatus is 1 when V details exist and 0 otherwise. buildSavedCardModes then
        // overwrites it with -1.
        if (merchantConfig != null && additionalDetails != null) {
            if (additionalDetails.b != null) sodexoCardOption.cardNumber = additionalDetails.b
            if (additionalDetails.d != null) sodexoCardOption.nameOnCard = additionalDetails.d
            if (additionalDetails.c != null) sodexoCardOption.balance = additionalDetails.c
            sodexoCardOption.fetchedStatus = 1
        } else {
            sodexoCardOption.fetchedStatus = 0
        }

        options.add(sodexoCardOption)
        mode.optionDetail = options

        return mode
    }


     /**
      * Requires the stored merchantConfig to be non-null, and copies the argument's b list into
      * it. Early exits return an empty list, while no saved cards together with t() false returns
      * null. Only a run that reaches the end updates cachedPaymentModes.
      */
     fun buildSavedCardModes(merchantConfig: v?): ArrayList<PaymentMode>? {
        val savedCardModes = ArrayList<PaymentMode>()
        this.merchantConfig!!.b = merchantConfig?.b
        // In the custom flow saved cards need n() or q() on the argument.
        if (isCustomFlow && (!merchantConfig!!.n() && !merchantConfig!!.q())) {
            return savedCardModes
        }

        val cardPaymentType = PaymentType.CARD
        val additionalParams = HashMap<String, Any>()
        additionalParams["payment_type"] = cardPaymentType.name
        // All saved cards are dropped when b.s returns false for the card type and enforcement is
        // not ignored.
        if (!com.payu.checkoutpro.utils.b.s(additionalParams) && !ignoreEnforcement) {
            return savedCardModes
        }
        val amount = paymentParams?.amount?.toDoubleOrNull()
        if (isCustomFlow && amount != null && amount < 1) {
            return savedCardModes
        }

        // The PaymentType.SODEXO mode goes first when t() holds, cardBin is set, the flow is not
        // custom, and the previous result was null or started with another type. A previous empty
        // result therefore prevents it.
        if (this.merchantConfig != null && this.merchantConfig!!.t() && !cardBin.isNullOrEmpty() && (cachedPaymentModes == null || (cachedPaymentModes!!.isNotEmpty() && cachedPaymentModes!![0].type != PaymentType.SODEXO)) && !isCustomFlow) {
            val mode = createSodexoMode(this.merchantConfig)
            val sodexoOption: PaymentOption? = mode.optionDetail?.get(0)
            if (sodexoOption is SodexoCardOption) {
                // Marks the freshly built option with -1, replacing the 0 or 1 set by
                // createSodexoMode.
                sodexoOption.fetchedStatus = -1
            }
            savedCardModes.add(mode)
        }

        // The null return is reached only when there are no saved cards and the stored config's
        // t() is false.
        if ((merchantConfig?.b == null || merchantConfig!!.b.isEmpty()) && this.merchantConfig?.t() == false
        ) {
            return null
        }

        if (merchantConfig?.b != null && merchantConfig!!.b.isNotEmpty()) {
            for (savedCard in merchantConfig!!.b) {
                val savedCardMode = PaymentMode().apply {
                    name = savedCard.D
                    type = PaymentType.CARD
                }

                val optionList = ArrayList<PaymentOption>()
                val optionSavedCard = SavedCardOption().apply {
                    paymentType = PaymentType.CARD
                    cardToken = savedCard.w
                    cardNumber = savedCard.y
                    bankName = savedCard.D
                    expiryMonth = savedCard.e
                    expiryYear = savedCard.d
                }

                val bogoCardBinInfo = CardBinInfo().apply {
                    // Only "CC", ignoring case, gives a credit card type; any other value,
                    // including null, is treated as debit.
                    cardType = if (savedCard.x.equals("CC", ignoreCase = true)) CardType.CC else CardType.DC
                }

                val tempHashMap = HashMap<String, Any>().apply {
                    put("payment_type", savedCardMode.type.name)
                    put("card_type", bogoCardBinInfo.cardType)
                    put("card_scheme", com.payu.checkoutpro.utils.b.t(savedCard.z))
                }

                // Each card is checked on its own, with payment type, card type and scheme in the
                // map passed to b.s.
                if (com.payu.checkoutpro.utils.b.s(tempHashMap) || ignoreEnforcement) {
                    bogoCardBinInfo.apply {
                        cardScheme = com.payu.checkoutpro.utils.b.t(savedCard.z)
                        isDomestic = savedCard.B.equals("Y", ignoreCase = true)
                        binNumber = savedCard.A
                    }

                    optionSavedCard.cardBinInfo = bogoCardBinInfo

                    // Outside the custom flow every card passing enforcement is kept. In the
                    // custom flow DC cards need q() and CC cards need n(); a card matching neither
                    // gets no mode.
                    when {
                        !isCustomFlow -> {
                            optionList.add(optionSavedCard)
                            savedCardMode.optionDetail = optionList
                            savedCardModes.add(savedCardMode)
                        }
                        isCustomFlow && merchantConfig!!.q() && bogoCardBinInfo.cardType == CardType.DC -> {
                            optionList.add(optionSavedCard)
                            savedCardMode.optionDetail = optionList
                            savedCardModes.add(savedCardMode)
                        }
                        isCustomFlow && merchantConfig!!.n() && bogoCardBinInfo.cardType == CardType.CC -> {
                            optionList.add(optionSavedCard)
                            savedCardMode.optionDetail = optionList
                            savedCardModes.add(savedCardMode)
                        }
                    }

                    if (savedCardMode.optionDetail != null && !savedCardMode.optionDetail.isEmpty()) {
                        for (savedCardOption in savedCardMode.optionDetail) {
                            if (savedCardOption.paymentType == PaymentType.CARD) {
                                val nOption = savedCardOption as? SavedCardOption
                                if (nOption != null) {
                                    nOption.cardBinInfo?.let { binInfo ->
                                        binInfo.additionalCharge = com.payu.checkoutpro.utils.b.c(
                                            binInfo,
                                            this.merchantConfig
                                        )
                                    }
                                    nOption.cardBinInfo?.let { binInfo ->
                                        val gst: Double = binInfo.cardType?.let { cardType ->
                                            this.merchantConfig?.let { config ->
                                                when (cardType) {
                                                    CardType.CC -> config.T.b.toDouble()
                                                    else -> config.T.c.toDouble()
                                                }
                                            }
                                        } ?: 0.0

                                        binInfo.gst = gst
                                    }

                                    val bankName = savedCardOption.bankName
                                    // The card is marked down when its bankName is non-empty and
                                    // listed in bankDownNames; the mode then copies that flag.
                                    val isBankDown = bankName.isNotEmpty() && !bankDownNames.isNullOrEmpty() && bankDownNames!!.contains(bankName)
                                    optionSavedCard.isBankDown = isBankDown
                                }
                            }
                        }
                        savedCardMode.isBankDown = optionSavedCard.isBankDown
                    }

                }
            }
        }

        // Stored so the next call can tell whether the PaymentType.SODEXO mode was already placed
        // first.
        cachedPaymentModes = savedCardModes
        return savedCardModes
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so the authentication-challenge
     * response is handed back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    /**
     * Empty implementation of the interface method b.
     */
    override fun b() {}
}
