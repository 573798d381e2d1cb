// Stand-in for Tap Payments' goSell Charge model (company.tap:goSellSDK, not served; a payment service): the charge
// the payment screens hand to the analytics helpers, with its id and the gateway's response message. Nothing here
// charges or pays.
package company.tap.gosellapi.internal.api.models;

public final class Charge {
    private String id;
    private Response response;

    public String getId() {
        return id;
    }

    public Response getResponse() {
        return response;
    }

    public static final class Response {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
