package contract.invitee;

/**
 * What the invitee page asks of its presenter: the bind info, binding an inviter by code,
 * receiving a coupon and the inviter's coupon list.
 */
public interface InvitationInviteeActions {
    void getInviterBindInfo();

    void bindInviter(String code);

    void receiveCoupon(String code);

    void loadInviterCouponList();
}
