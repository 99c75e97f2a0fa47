/*
 * Holds one live-stream record as a mutable bean. A constructor or the setters fill its fields,
 * and the getters read them back. equals, hashCode and toString all work through those getters
 * rather than the fields. getSubscribeFlag and getSupportFlag turn a null flag into false, so
 * these three methods treat an unset flag and an explicit false as the same value. The no-argument
 * constructor leaves every field at its Java default except status, which starts as "PLAYBACK".
 * Equality and hashing cover only the fields declared here and never consult MainBean, and a
 * subclass can refuse equality through canEqual.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;

import java.io.Serializable;
import java.util.List;

/**
 * 直播流
 */

public class LiveStreamBean extends MainBean implements Serializable {

    /**
     * equals compares this with List.equals, which is order-sensitive, so the same elements in a
     * different order make two beans unequal; null on both sides counts as a match.
     */
    private List<LiveQuotesBean> categoryList;
    private String coverImage;
    private String id;
    private String teacherId;
    private String columnId;
    /**
     * Plain long that equals compares with != and that hashCode folds from 64 to 32 bits.
     */
    private long liveTime;
    /**
     * Long counter; getPageViewsStr returns the same value as decimal text.
     */
    private long pageviews;
    /**
     * Free text with no restriction on its values. The no-argument constructor sets it to
     * "PLAYBACK", while the full constructor and setStatus store whatever they receive, null
     * included.
     */
    private String status;

    /**
     * Public string constants; this class never assigns them or compares status against them, so
     * status is not limited to these values.
     */
    public static final String ENABLE = "ENABLE";

    public static final String DISABLE = "DISABLE";

    /**
     * Nullable Boolean, but it reads back as false through getSubscribeFlag whenever it is null.
     */
    private Boolean subscribeFlag;
    private String title;
    private String videoUrl;
    /**
     * Held as text, unlike the int supportCount, so equals compares it by string content: "10" and
     * "010" are different values here.
     */
    private String commentCount;
    private int supportCount;
    /**
     * Nullable like subscribeFlag, and getSupportFlag maps null to false in the same way.
     */
    private Boolean supportFlag;
    private String liveTeacher;
    private String subheading;
    private String banStatus;
    private String liveTeacherAvatar;
    private int repeatableSupportCount;
    private long answerTime;
    /**
     * Filled from the constructor parameter named subscribe, not a parameter matching the field
     * name.
     */
    private long subscribeNumber;
    private long startTime;
    /**
     * With the no-argument constructor both dimensions stay 0 until their setters run.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Assigns each argument straight to its field, with no validation. The list reference is
     * stored as given, so later changes to the caller's list are visible through getCategoryList.
     */
    public LiveStreamBean(List<LiveQuotesBean> categoryListData, String coverImageData, String idData, String
            teacherIdData, String columnIdData, long liveTimeData, long pageviewsData, String statusData, Boolean
            subscribeFlagData, String titleData, String videoUrlData, String commentCountData, int supportCount,
                          Boolean supportFlagData, String liveTeacher, String subheading, String banStatus, String
                                  liveTeacherAvatarData, int repeatableSupportCount, long answerTime, long subscribe,
                          long startTime, int videoWidth, int videoHeight) {
        categoryList = categoryListData;
        coverImage = coverImageData;
        id = idData;
        teacherId = teacherIdData;
        columnId = columnIdData;
        liveTime = liveTimeData;
        pageviews = pageviewsData;
        status = statusData;
        subscribeFlag = subscribeFlagData;
        title = titleData;
        videoUrl = videoUrlData;
        commentCount = commentCountData;
        this.supportCount = supportCount;
        supportFlag = supportFlagData;
        this.liveTeacher = liveTeacher;
        this.subheading = subheading;
        this.banStatus = banStatus;
        liveTeacherAvatar = liveTeacherAvatarData;
        this.repeatableSupportCount = repeatableSupportCount;
        this.answerTime = answerTime;
        subscribeNumber = subscribe;
        this.startTime = startTime;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * Every field other than status keeps its Java default. Until the setters run, a bean built
     * this way reports null text, zero counts and times, and false for both flags through their
     * getters.
     */
    public LiveStreamBean() {
        status = "PLAYBACK";
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public String getBanStatus() {
        return banStatus;
    }

    public List<LiveQuotesBean> getCategoryList() {
        return categoryList;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getId() {
        return id;
    }

    public String getLiveTeacher() {
        return liveTeacher;
    }

    public String getLiveTeacherAvatar() {
        return liveTeacherAvatar;
    }

    public long getLiveTime() {
        return liveTime;
    }

    /**
     * Concatenation with an empty string renders the long in decimal, for example 1500 gives
     * "1500"; the result is never null.
     */
    public String getPageViewsStr() {
        return pageviews + "";
    }

    public long getPageviews() {
        return pageviews;
    }

    public int getRepeatableSupportCount() {
        return repeatableSupportCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubheading() {
        return subheading;
    }

    /**
     * Never returns null: an unset or null flag comes back as false, so callers can unbox the
     * result without a null check.
     */
    public Boolean getSubscribeFlag() {
        if (subscribeFlag != null) {
            return subscribeFlag;
        }
        return false;
    }

    public long getSubscribeNumber() {
        return subscribeNumber;
    }

    public int getSupportCount() {
        return supportCount;
    }

    /**
     * Decimal text of the int count; a fresh bean gives "0".
     */
    public String getSupportCountStr() {
        return supportCount + "";
    }

    /**
     * Same null-to-false rule as getSubscribeFlag, so the result is never null.
     */
    public Boolean getSupportFlag() {
        if (supportFlag != null) {
            return supportFlag;
        }
        return false;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setAnswerTime(long answerTimeData) {
        answerTime = answerTimeData;
    }

    public void setBanStatus(String banStatusData) {
        banStatus = banStatusData;
    }

    public void setCategoryList(List<LiveQuotesBean> categoryListData) {
        categoryList = categoryListData;
    }

    public void setColumnId(String columnIdData) {
        columnId = columnIdData;
    }

    public void setCommentCount(String commentCountData) {
        commentCount = commentCountData;
    }

    public void setCoverImage(String coverImageData) {
        coverImage = coverImageData;
    }

    public void setId(String idData) {
        id = idData;
    }

    public void setLiveTeacher(String liveTeacher) {
        this.liveTeacher = liveTeacher;
    }

    public void setLiveTeacherAvatar(String liveTeacherAvatarData) {
        liveTeacherAvatar = liveTeacherAvatarData;
    }

    public void setLiveTime(long liveTimeData) {
        liveTime = liveTimeData;
    }

    public void setPageviews(long pageviewsData) {
        pageviews = pageviewsData;
    }

    public void setRepeatableSupportCount(int repeatableSupportCountData) {
        repeatableSupportCount = repeatableSupportCountData;
    }

    public void setStartTime(long startTimeData) {
        startTime = startTimeData;
    }

    /**
     * Accepts any string, including null; equals and hashCode both handle a null status.
     */
    public void setStatus(String statusData) {
        status = statusData;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    /**
     * Storing null is allowed; getSubscribeFlag still reports false afterwards.
     */
    public void setSubscribeFlag(Boolean subscribeFlagData) {
        subscribeFlag = subscribeFlagData;
    }

    public void setSubscribeNumber(long subscribeData) {
        subscribeNumber = subscribeData;
    }

    public void setSupportCount(int supportCountData) {
        supportCount = supportCountData;
    }

    /**
     * Null is accepted and later read back as false.
     */
    public void setSupportFlag(Boolean supportFlagData) {
        supportFlag = supportFlagData;
    }

    public void setTeacherId(String teacherIdData) {
        teacherId = teacherIdData;
    }

    public void setTitle(String titleData) {
        title = titleData;
    }

    public void setVideoHeight(int videoHeightData) {
        videoHeight = videoHeightData;
    }

    public void setVideoUrl(String videoUrlData) {
        videoUrl = videoUrlData;
    }

    public void setVideoWidth(int videoWidthData) {
        videoWidth = videoWidthData;
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to accept only its own
     * type can therefore refuse comparison with a plain LiveStreamBean, which keeps equality
     * symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof LiveStreamBean;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the fields in declaration order and returns false at the first mismatch.
        // Reference fields match when both are null or equal, and primitives match by value.
        if (o == this) {
            return true;
        } else if (!(o instanceof LiveStreamBean)) {
            return false;
        } else {
            LiveStreamBean other = (LiveStreamBean) o;
            // The check runs from the other object's side, because the instanceof test above only
            // shows that the argument is some LiveStreamBean, possibly a subclass with stricter
            // rules.
            if (!other.canEqual(this)) {
                return false;
            } else {
                String value;
                String otherValue;
                Boolean flag;
                Boolean otherFlag;
                // Each labeled block breaks out when both values are null or when they are equal.
                // Otherwise control falls through to return false, so a null on only one side is a
                // mismatch.
                categoryListMatches:
                {
                    Object liveQuotesBeans = getCategoryList();
                    Object liveQuotesBeans1 = other.getCategoryList();
                    if (liveQuotesBeans == null) {
                        if (liveQuotesBeans1 == null) {
                            break categoryListMatches;
                        }
                    } else if (liveQuotesBeans.equals(liveQuotesBeans1)) {
                        break categoryListMatches;
                    }

                    return false;
                }
                coverImageMatches:
                {
                    value = getCoverImage();
                    otherValue = other.getCoverImage();
                    if (value == null) {
                        if (otherValue == null) {
                            break coverImageMatches;
                        }
                    } else if (value.equals(otherValue)) {
                        break coverImageMatches;
                    }

                    return false;
                }
                idMatches:
                {
                    value = getId();
                    otherValue = other.getId();
                    if (value == null) {
                        if (otherValue == null) {
                            break idMatches;
                        }
                    } else if (value.equals(otherValue)) {
                        break idMatches;
                    }

                    return false;
                }
                teacherIdMatches:
                {
                    value = getTeacherId();
                    otherValue = other.getTeacherId();
                    if (value == null) {
                        if (otherValue == null) {
                            break teacherIdMatches;
                        }
                    } else if (value.equals(otherValue)) {
                        break teacherIdMatches;
                    }

                    return false;
                }
                columnIdMatches:
                {
                    value = getColumnId();
                    otherValue = other.getColumnId();
                    if (value == null) {
                        if (otherValue == null) {
                            break columnIdMatches;
                        }
                    } else if (value.equals(otherValue)) {
                        break columnIdMatches;
                    }

                    return false;
                }
                // Primitive longs are compared by value, with no boxing involved.
                if (getLiveTime() != other.getLiveTime()) {
                    return false;
                } else if (getPageviews() != other.getPageviews()) {
                    return false;
                } else {
                    statusMatches:
                    {
                        value = getStatus();
                        otherValue = other.getStatus();
                        if (value == null) {
                            if (otherValue == null) {
                                break statusMatches;
                            }
                        } else if (value.equals(otherValue)) {
                            break statusMatches;
                        }

                        return false;
                    }
                    subscribeFlagMatches:
                    {
                        // Both getters map null to false, so flag and otherFlag are never null
                        // here and the null branch is not reached. As a result, a bean whose
                        // subscribeFlag is null equals one holding false.
                        flag = getSubscribeFlag();
                        otherFlag = other.getSubscribeFlag();
                        if (flag == null) {
                            if (otherFlag == null) {
                                break subscribeFlagMatches;
                            }
                        } else if (flag.equals(otherFlag)) {
                            break subscribeFlagMatches;
                        }

                        return false;
                    }
                    titleMatches:
                    {
                        value = getTitle();
                        otherValue = other.getTitle();
                        if (value == null) {
                            if (otherValue == null) {
                                break titleMatches;
                            }
                        } else if (value.equals(otherValue)) {
                            break titleMatches;
                        }

                        return false;
                    }
                    videoUrlMatches:
                    {
                        value = getVideoUrl();
                        otherValue = other.getVideoUrl();
                        if (value == null) {
                            if (otherValue == null) {
                                break videoUrlMatches;
                            }
                        } else if (value.equals(otherValue)) {
                            break videoUrlMatches;
                        }

                        return false;
                    }
                    commentCountMatches:
                    {
                        value = getCommentCount();
                        otherValue = other.getCommentCount();
                        if (value == null) {
                            if (otherValue == null) {
                                break commentCountMatches;
                            }
                        } else if (value.equals(otherValue)) {
                            break commentCountMatches;
                        }

                        return false;
                    }
                    if (getSupportCount() != other.getSupportCount()) {
                        return false;
                    } else {
                        supportFlagMatches:
                        {
                            // Same situation as subscribeFlag: the getters never return null, so
                            // null and false compare as equal.
                            flag = getSupportFlag();
                            otherFlag = other.getSupportFlag();
                            if (flag == null) {
                                if (otherFlag == null) {
                                    break supportFlagMatches;
                                }
                            } else if (flag.equals(otherFlag)) {
                                break supportFlagMatches;
                            }

                            return false;
                        }
                        liveTeacherMatches:
                        {
                            value = getLiveTeacher();
                            otherValue = other.getLiveTeacher();
                            if (value == null) {
                                if (otherValue == null) {
                                    break liveTeacherMatches;
                                }
                            } else if (value.equals(otherValue)) {
                                break liveTeacherMatches;
                            }

                            return false;
                        }
                        subheadingMatches:
                        {
                            value = getSubheading();
                            otherValue = other.getSubheading();
                            if (value == null) {
                                if (otherValue == null) {
                                    break subheadingMatches;
                                }
                            } else if (value.equals(otherValue)) {
                                break subheadingMatches;
                            }

                            return false;
                        }
                        banStatusMatches:
                        {
                            value = getBanStatus();
                            otherValue = other.getBanStatus();
                            if (value == null) {
                                if (otherValue == null) {
                                    break banStatusMatches;
                                }
                            } else if (value.equals(otherValue)) {
                                break banStatusMatches;
                            }

                            return false;
                        }
                        // This field is checked inline with the inverted test instead of a labeled
                        // block; any mismatch returns false at once.
                        value = getLiveTeacherAvatar();
                        otherValue = other.getLiveTeacherAvatar();
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }

                        // The remaining primitive fields are compared in order. Once every earlier
                        // check has passed, the result of the videoHeight comparison is the
                        // answer.
                        if (getRepeatableSupportCount() != other.getRepeatableSupportCount()) {
                            return false;
                        } else if (getAnswerTime() != other.getAnswerTime()) {
                            return false;
                        } else if (getSubscribeNumber() != other.getSubscribeNumber()) {
                            return false;
                        } else if (getStartTime() != other.getStartTime()) {
                            return false;
                        } else if (getVideoWidth() != other.getVideoWidth()) {
                            return false;
                        } else {
                            return getVideoHeight() == other.getVideoHeight();
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals uses, multiplies by 59 and adds that
        // field's hash, with 43 standing for null. int overflow wraps silently, which is normal
        // for a hash. Because it reads the same getters as equals, equal beans get equal hashes.
        int result = 1;
        List<LiveQuotesBean> categoryList = getCategoryList();
        result = result * 59 + (categoryList == null ? 43 : categoryList.hashCode());
        String coverImage = getCoverImage();
        result = result * 59 + (coverImage == null ? 43 : coverImage.hashCode());
        String id = getId();
        result = result * 59 + (id == null ? 43 : id.hashCode());
        String teacherId = getTeacherId();
        result = result * 59 + (teacherId == null ? 43 : teacherId.hashCode());
        String columnId = getColumnId();
        result = result * 59 + (columnId == null ? 43 : columnId.hashCode());
        long liveTime = getLiveTime();
        // The shift binds tighter than the xor, so this computes liveTime ^ (liveTime >>> 32)
        // truncated to an int. For example, 0x100000002L becomes 0x100000003L and then 3.
        result = result * 59 + (int) (liveTime ^ liveTime >>> 32);
        long pageviews = getPageviews();
        result = result * 59 + (int) (pageviews ^ pageviews >>> 32);
        String status = getStatus();
        result = result * 59 + (status == null ? 43 : status.hashCode());
        // Never null, because the getter maps null to false, so the 43 branch is never used here
        // and false contributes Boolean.FALSE.hashCode().
        Boolean subscribeFlag = getSubscribeFlag();
        result = result * 59 + (subscribeFlag == null ? 43 : subscribeFlag.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String videoUrl = getVideoUrl();
        result = result * 59 + (videoUrl == null ? 43 : videoUrl.hashCode());
        String commentCount = getCommentCount();
        result = result * 59 + (commentCount == null ? 43 : commentCount.hashCode());
        // int fields are added directly after the multiply, with no folding.
        result = result * 59 + getSupportCount();
        Boolean supportFlag = getSupportFlag();
        result = result * 59 + (supportFlag == null ? 43 : supportFlag.hashCode());
        String liveTeacher = getLiveTeacher();
        result = result * 59 + (liveTeacher == null ? 43 : liveTeacher.hashCode());
        String subheading = getSubheading();
        result = result * 59 + (subheading == null ? 43 : subheading.hashCode());
        String banStatus = getBanStatus();
        result = result * 59 + (banStatus == null ? 43 : banStatus.hashCode());
        String liveTeacherAvatar = getLiveTeacherAvatar();
        result = result * 59 + (liveTeacherAvatar == null ? 43 : liveTeacherAvatar.hashCode());
        result = result * 59 + getRepeatableSupportCount();
        long answerTime = getAnswerTime();
        result = result * 59 + (int) (answerTime ^ answerTime >>> 32);
        long subscribeNumber = getSubscribeNumber();
        result = result * 59 + (int) (subscribeNumber ^ subscribeNumber >>> 32);
        long startTime = getStartTime();
        result = result * 59 + (int) (startTime ^ startTime >>> 32);
        result = result * 59 + getVideoWidth();
        result = result * 59 + getVideoHeight();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field through its getter in declaration order. The category list prints
        // through its own toString, and null flags print as false.
        return "LiveStreamBean(categoryList=" + getCategoryList() + ", coverImage=" + getCoverImage() + ", id=" +
                getId() + ", teacherId=" + getTeacherId() + ", columnId=" + getColumnId() + ", liveTime=" +
                getLiveTime() + ", pageviews=" + getPageviews() + ", status=" + getStatus() + ", subscribeFlag=" +
                getSubscribeFlag() + ", title=" + getTitle() + ", videoUrl=" + getVideoUrl() + ", commentCount=" +
                getCommentCount() + ", supportCount=" + getSupportCount() + ", supportFlag=" + getSupportFlag() +
                ", liveTeacher=" + getLiveTeacher() + ", subheading=" + getSubheading() + ", banStatus=" +
                getBanStatus() + ", liveTeacherAvatar=" + getLiveTeacherAvatar() + ", repeatableSupportCount=" +
                getRepeatableSupportCount() + ", answerTime=" + getAnswerTime() + ", subscribeNumber=" +
                getSubscribeNumber() + ", startTime=" + getStartTime() + ", videoWidth=" + getVideoWidth() +
                ", videoHeight=" + getVideoHeight() + ")";
    }
}
