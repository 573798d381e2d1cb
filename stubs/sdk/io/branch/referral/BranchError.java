// Stand-in for Branch's BranchError. The stand-in makes links and sessions locally, so it reports none.
package io.branch.referral;

public final class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
