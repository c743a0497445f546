package pay.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the payment SDK, a service this build does not rebuild: it keeps each order handed to
 * it and answers that it was not paid, so nothing bought here is ever given.
 */
public class PaySdk {
    public static final List<String> ORDERS = new ArrayList<>();

    /** Asks the user to pay for order; true only when it was paid. */
    public static boolean pay(String order) {
        ORDERS.add(order);
        return false;
    }
}
