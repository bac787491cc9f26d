/*
 * Carries a visitor's appointment request: the visitor's identity and contact details, visit time
 * and reason, an optional car number and companion count, and the name and phone of the person
 * being visited. Eight of the ten fields carry Bean Validation constraints, checked when a
 * validator runs; carNum and peerNum have none and may stay null. equals, hashCode and toString
 * read all ten fields through the getters, so two requests are equal only when every field
 * matches, nulls included.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @fileName otherAppointmentRequest.java
 * @description 访客其他预约请求体
 */
public class otherAppointmentRequest {

    @NotNull(message = "用户ID不能为空")
    private Integer userId;

    @NotBlank(message = "访客姓名不能为空")
    private String userName;

    /**
     * Only blankness is checked, so the length and digits of the phone number are not validated at
     * this level.
     */
    @NotBlank(message = "访客手机号不能为空")
    private String userPhone;

    @NotBlank(message = "访客身份证号不能为空")
    private String  userCard;

    /**
     * The visit time is free text. Since only blankness is checked, no date format and no check
     * against the current time is enforced here.
     */
    @NotBlank(message = "来访时间不能为空")
    private String  visitorTime;

    @NotBlank(message = "访问事由不能为空")
    private String visitReason;

    /**
     * Has no constraint, so a visitor arriving without a car can leave this null.
     */
    private String  carNum;

    /**
     * Optional and unchecked. For equals and hashCode, null and 0 are different values, so a
     * request with no companion count differs from one with a count of 0.
     */
    private Integer peerNum;

    @NotBlank(message = "受访者姓名不能为空")
    private String respondentName;

    @NotBlank(message = "受访者电话不能为空")
    private String respondentPhone;

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserCard() {
        return userCard;
    }

    public String getVisitorTime() {
        return visitorTime;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getCarNum() {
        return carNum;
    }

    public Integer getPeerNum() {
        return peerNum;
    }

    public String getRespondentName() {
        return respondentName;
    }

    public String getRespondentPhone() {
        return respondentPhone;
    }

    public void setUserId(final Integer userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setUserPhone(final String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserCard(final String userCard) {
        this.userCard = userCard;
    }

    public void setVisitorTime(final String visitorTime) {
        this.visitorTime = visitorTime;
    }

    public void setVisitReason(final String visitReason) {
        this.visitReason = visitReason;
    }

    public void setCarNum(final String carNum) {
        this.carNum = carNum;
    }

    public void setPeerNum(final Integer peerNum) {
        this.peerNum = peerNum;
    }

    public void setRespondentName(final String respondentName) {
        this.respondentName = respondentName;
    }

    public void setRespondentPhone(final String respondentPhone) {
        this.respondentPhone = respondentPhone;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof otherAppointmentRequest)) return false;
        final otherAppointmentRequest other = (otherAppointmentRequest) o;
        // The other object's canEqual is consulted too, so a subclass overriding canEqual can
        // decline equality with a base instance and both directions of equals agree.
        if (!other.canEqual(this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        // The Integer fields are compared before the Strings. This order only decides which
        // mismatch ends the comparison first; it never changes the result.
        final Object this$peerNum = this.getPeerNum();
        final Object other$peerNum = other.getPeerNum();
        if (this$peerNum == null ? other$peerNum != null : !this$peerNum.equals(other$peerNum)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$userPhone = this.getUserPhone();
        final Object other$userPhone = other.getUserPhone();
        if (this$userPhone == null ? other$userPhone != null : !this$userPhone.equals(other$userPhone)) return false;
        final Object this$userCard = this.getUserCard();
        final Object other$userCard = other.getUserCard();
        if (this$userCard == null ? other$userCard != null : !this$userCard.equals(other$userCard)) return false;
        final Object this$visitorTime = this.getVisitorTime();
        final Object other$visitorTime = other.getVisitorTime();
        if (this$visitorTime == null ? other$visitorTime != null : !this$visitorTime.equals(other$visitorTime)) return false;
        final Object this$visitReason = this.getVisitReason();
        final Object other$visitReason = other.getVisitReason();
        if (this$visitReason == null ? other$visitReason != null : !this$visitReason.equals(other$visitReason)) return false;
        final Object this$carNum = this.getCarNum();
        final Object other$carNum = other.getCarNum();
        if (this$carNum == null ? other$carNum != null : !this$carNum.equals(other$carNum)) return false;
        final Object this$respondentName = this.getRespondentName();
        final Object other$respondentName = other.getRespondentName();
        if (this$respondentName == null ? other$respondentName != null : !this$respondentName.equals(other$respondentName)) return false;
        final Object this$respondentPhone = this.getRespondentPhone();
        final Object other$respondentPhone = other.getRespondentPhone();
        if (this$respondentPhone == null ? other$respondentPhone != null : !this$respondentPhone.equals(other$respondentPhone)) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof otherAppointmentRequest;
    }
    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 for null. With userId=7 and
        // peerNum null: 1*59+7=66, then 66*59+43=3937. The String fields follow the same way, and
        // int overflow in later rounds wraps around silently.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $peerNum = this.getPeerNum();
        result = result * PRIME + ($peerNum == null ? 43 : $peerNum.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $userPhone = this.getUserPhone();
        result = result * PRIME + ($userPhone == null ? 43 : $userPhone.hashCode());
        final Object $userCard = this.getUserCard();
        result = result * PRIME + ($userCard == null ? 43 : $userCard.hashCode());
        final Object $visitorTime = this.getVisitorTime();
        result = result * PRIME + ($visitorTime == null ? 43 : $visitorTime.hashCode());
        final Object $visitReason = this.getVisitReason();
        result = result * PRIME + ($visitReason == null ? 43 : $visitReason.hashCode());
        final Object $carNum = this.getCarNum();
        result = result * PRIME + ($carNum == null ? 43 : $carNum.hashCode());
        final Object $respondentName = this.getRespondentName();
        result = result * PRIME + ($respondentName == null ? 43 : $respondentName.hashCode());
        final Object $respondentPhone = this.getRespondentPhone();
        result = result * PRIME + ($respondentPhone == null ? 43 : $respondentPhone.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // Prints every field in declaration order, phone and ID card numbers included, and shows
        // null for unset fields such as a missing carNum.
        return "otherAppointmentRequest(userId=" + getUserId() + ", userName=" + getUserName() + ", userPhone=" + getUserPhone() + ", userCard=" + getUserCard() + ", visitorTime=" + getVisitorTime() + ", visitReason=" + getVisitReason() + ", carNum=" + getCarNum() + ", peerNum=" + getPeerNum() + ", respondentName=" + getRespondentName() + ", respondentPhone=" + getRespondentPhone() + ")";
    }
    /**
     * The public no-argument constructor lets the request be created empty and then filled through
     * the setters, as bean binding expects.
     */
    public otherAppointmentRequest() {
    }
}
