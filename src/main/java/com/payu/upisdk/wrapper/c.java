package com.payu.upisdk.wrapper;

import android.content.Context;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.k;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Reaches com.payu.samsungpay.SamsungWrapper only through reflection, so this class loads even
 * when that class is absent; a missing class only leads to the logged exception in b().
 */
public final class c extends com.bumptech.glide.load.engine.bitmap_recycle.c {

    /** An instance of the underlying Samsung class (Which can not be directly referenced due to missing dependency) */
    public Object b;

    /**
     * An Invocation handler to act as callback. It is handed to the samsung wrapper, which reports back
     * through it by method name.
     */
    public final a c_3 = new a();

    public c() {
        super(null);
    }

    /**
     * Dispatches by method name, ignoring case. Calls with any other name do nothing, and every
     * call returns null.
     */
    public final class a implements InvocationHandler {
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {

            //Payment successful
            if (method.getName().equalsIgnoreCase("onSamsungPaySuccess")) {
                com.payu.upisdk.util.a.a("Class Name: "+a.class.getCanonicalName()+ "Sampay PAYMENT_OPTION_SUCCESS");
                PayUUPICallback payUCallback = (PayUUPICallback) a_4;
                if (payUCallback != null) {
                    // args[0] + "" turns the first argument into text, so a null argument is
                    // passed on as "null". This callback needs at least one argument.
                    payUCallback.onPaymentSuccess(args[0] + "", null);
                }

            //Payment failure
            } else if (method.getName().equalsIgnoreCase("onSamsungPayFailure")) {
                PayUUPICallback payUCallback = (PayUUPICallback) a_4;
                if (payUCallback != null) {
                    payUCallback.onPaymentFailure(args[0] + "", null);
                }

            //Samsung Pay initialisation success 
            } else if (method.getName()
                    .equalsIgnoreCase("onSamsungPayInitialisationSuccess")) {
                com.payu.upisdk.util.a.a("Class Name: "+a.class.getCanonicalName()+ "Sampay ispaymentoption available init sucess upidk samsung");

                if ((PayUUPICallback) a_4 != null) {
                    k.SINGLETON.e.add(PaymentOption.SAMSUNGPAY.getPaymentName());
                }
                // This instance is registered only on initialisation success, so a failed
                // initialisation leaves k.SINGLETON.b as it was.
                k.SINGLETON.b = c.this;
                PayUUPICallback payUCallback = (PayUUPICallback) a_4;
                if (payUCallback != null) {
                    payUCallback.isPaymentOptionAvailable(true, PaymentOption.SAMSUNGPAY);
                }

            //Samsung Pay initialisation failure 
            } else if (method.getName()
                    .equalsIgnoreCase("onSamsungPayInitialisationFailure")) {
                // The log reads args[0] and args[1], so this callback needs at least two
                // arguments.
                com.payu.upisdk.util.a.a("Class Name: "+a.class.getCanonicalName()+ "Sampay ispaymentoption available init failure upidk sam wrapper 0: "+ args[0]+"  1:"+args[1] );
                PayUUPICallback payUCallback = (PayUUPICallback) a_4;
                if (payUCallback != null) {
                    payUCallback.isPaymentOptionAvailable(false,
                            PaymentOption.SAMSUNGPAY);
                }
                // Withdraws the SAMSUNGPAY name added on initialisation success. This happens
                // after the callback has been told.
                k.SINGLETON.e.remove(PaymentOption.SAMSUNGPAY.getPaymentName());
            }
            return null;
        }
    }

    /**
     * Chooses the callback, then builds the wrapper with c_3 and asks it to check availability for
     * the given merchant, amount and order. The outcome is reported through c_3, not returned.
     */
    @Override
    public final void b(Context context, String merchantId, String txnAmount, String orderId) {

        //use the SDK-wide callback when one has been set
        PayUUPICallback payUUPICallback = k.SINGLETON.f;
        // A null SDK-wide callback leaves a_4 as it was.
        if (payUUPICallback != null) {
            a_4 = payUUPICallback;
        }

        try {

            // Load samsung wrapper class using reflection
            Class<?> senderClass = c.class.getClassLoader().loadClass(
                            "com.payu.samsungpay.SamsungWrapper");

            //Get the wrapper's constructor that takes the callback handler.

            Constructor<?> samsungConstructor = senderClass.getDeclaredConstructor(
                    new Class[]{InvocationHandler.class});
            // Lets a non-public constructor be used.
            samsungConstructor.setAccessible(true);

            //Create an instance of the wrapper using Reflection.
            b = samsungConstructor.newInstance(c_3);

            //Call samsungWrapper.checkSamsungPayAvailability method using reflection
            Method method = b.getClass()
                    .getMethod("checkSamsungPayAvailability", String.class
                            , String.class, String.class, Context.class);

            // Argument order must match the lookup above: three Strings, then the Context.
            method.invoke(b, merchantId, txnAmount, orderId, context);
        }  catch (Exception e) {
            // Every failure is only logged, and no callback is made. This covers a missing class,
            // a missing method, or an exception thrown inside the wrapper, which arrives wrapped
            // in InvocationTargetException.
            com.payu.upisdk.util.a.a("Class Name: "+this.getClass().getCanonicalName()+ "Sampay ca exception "+e.getMessage());
            e.printStackTrace();
        }
    }
}
