package pay.sdk;

/**
 * Stand-in for the payment SDK, a service this build does not rebuild: it answers that an order was
 * not paid, so nothing bought here is ever given.
 */
public class PaySdk {

    /** Asks the user to pay for order; true only when it was paid. */
    public static boolean pay(String order) {
        return false;
    }
}
