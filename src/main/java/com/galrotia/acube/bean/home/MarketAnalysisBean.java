/*
 * Holds one market-analysis entry as a mutable bean, filled by a constructor or the setters and
 * read back through the getters. equals first asks canEqual, then defers to MainBean's own
 * equality through super.equals, and only then compares each field declared here. hashCode
 * likewise starts from MainBean's hash before mixing in the local fields. subscribeStatus starts
 * as "DISABLE" under the no-argument constructor, and every other field starts at its Java
 * default. Both flags are primitive booleans, so they can never be null.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;

/**
 * 盘面分析
 */

public class MarketAnalysisBean extends MainBean {
    private String catalog;
    private String content;
    /**
     * Compared with != in equals and folded from 64 to 32 bits in hashCode.
     */
    private long createTime;
    private String extraContent;
    /**
     * A single String rather than a collection; equality compares the whole text.
     */
    private String extraImages;
    /**
     * Primitive int, so an unset id reads as 0 and equals has no null case for it.
     */
    private int id;
    private String name;
    /**
     * Unlike LiveStreamBean, the view count here is an int.
     */
    private int pageviews;
    private String predictDirection;
    private int support;
    /**
     * Primitive flag, false when never set.
     */
    private boolean supportFlag;
    private String jumpURL;

    /**
     * The inline initializer runs before any constructor body. The no-argument constructor
     * therefore leaves it as "DISABLE", while the full constructor and setSubscribeStatus
     * overwrite it with whatever they receive, null included.
     */
    private String subscribeStatus = "DISABLE";

    /**
     * Primitive flag that equals and hashCode cover like any other data field.
     */
    private boolean paddingBottom;

    /**
     * Copies every argument to its field without checks. Passing null for subscribeStatus replaces
     * the "DISABLE" default with null.
     */
    public MarketAnalysisBean(String catalog, String content, long createTime, String extraContent, String
            extraImages, int id, String name, int pageviews, String predictDirection, int support, boolean
                                      supportFlag, String jumpURL, String subscribeStatus, boolean paddingBottom) {
        this.catalog = catalog;
        this.content = content;
        this.createTime = createTime;
        this.extraContent = extraContent;
        this.extraImages = extraImages;
        this.id = id;
        this.name = name;
        this.pageviews = pageviews;
        this.predictDirection = predictDirection;
        this.support = support;
        this.supportFlag = supportFlag;
        this.jumpURL = jumpURL;
        this.subscribeStatus = subscribeStatus;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Leaves subscribeStatus at "DISABLE" and every other field at its default: null strings, zero
     * numbers and false flags.
     */
    public MarketAnalysisBean() {
    }

    public String getCatalog() {
        return catalog;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public String getExtraImages() {
        return extraImages;
    }

    public int getId() {
        return id;
    }

    public String getJumpURL() {
        return jumpURL;
    }

    public String getName() {
        return name;
    }

    public int getPageviews() {
        return pageviews;
    }

    public String getPredictDirection() {
        return predictDirection;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public int getSupport() {
        return support;
    }

    public boolean isPaddingBottom() {
        return paddingBottom;
    }

    public boolean isSupportFlag() {
        return supportFlag;
    }

    public void setCatalog(String catalogData) {
        catalog = catalogData;
    }

    public void setContent(String contentData) {
        content = contentData;
    }

    public void setCreateTime(long createTimeData) {
        createTime = createTimeData;
    }

    public void setExtraContent(String extraContentData) {
        extraContent = extraContentData;
    }

    public void setExtraImages(String extraImagesData) {
        extraImages = extraImagesData;
    }

    public void setId(int idData) {
        id = idData;
    }

    public void setJumpURL(String jumpURLData) {
        jumpURL = jumpURLData;
    }

    public void setName(String nameData) {
        name = nameData;
    }

    public void setPaddingBottom(boolean paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPageviews(int pageviewsData) {
        pageviews = pageviewsData;
    }

    public void setPredictDirection(String predictDirectionData) {
        predictDirection = predictDirectionData;
    }

    public void setSubscribeStatus(String subscribeStatusData) {
        subscribeStatus = subscribeStatusData;
    }

    public void setSupport(int supportData) {
        support = supportData;
    }

    public void setSupportFlag(boolean supportFlagData) {
        supportFlag = supportFlagData;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows it can refuse comparison
     * with a plain MarketAnalysisBean and keep equality symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof MarketAnalysisBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketAnalysisBean)) {
            return false;
        } else {
            MarketAnalysisBean other = (MarketAnalysisBean) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                String value;
                String otherValue;
                // Each labeled block breaks out when both values are null or equal, and otherwise
                // falls through to return false; a null on only one side is a mismatch.
                catalogMatches:
                {
                    value = getCatalog();
                    otherValue = other.getCatalog();
                    if (value == null) {
                        if (otherValue == null) {
                            break catalogMatches;
                        }
                    } else if (value.equals(otherValue)) {
                        break catalogMatches;
                    }

                    return false;
                }
                contentMatches:
                {
                    value = getContent();
                    otherValue = other.getContent();
                    if (value == null) {
                        if (otherValue == null) {
                            break contentMatches;
                        }
                    } else if (value.equals(otherValue)) {
                        break contentMatches;
                    }

                    return false;
                }
                if (getCreateTime() != other.getCreateTime()) {
                    return false;
                } else {
                    extraContentMatches:
                    {
                        value = getExtraContent();
                        otherValue = other.getExtraContent();
                        if (value == null) {
                            if (otherValue == null) {
                                break extraContentMatches;
                            }
                        } else if (value.equals(otherValue)) {
                            break extraContentMatches;
                        }

                        return false;
                    }
                    // This field is checked inline with the inverted test, returning false at once
                    // on a mismatch instead of breaking out of a block.
                    value = getExtraImages();
                    otherValue = other.getExtraImages();
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }

                    if (getId() != other.getId()) {
                        return false;
                    } else {
                        nameMatches:
                        {
                            value = getName();
                            otherValue = other.getName();
                            if (value == null) {
                                if (otherValue == null) {
                                    break nameMatches;
                                }
                            } else if (value.equals(otherValue)) {
                                break nameMatches;
                            }

                            return false;
                        }
                        if (getPageviews() != other.getPageviews()) {
                            return false;
                        } else {
                            predictDirectionMatches:
                            {
                                value = getPredictDirection();
                                otherValue = other.getPredictDirection();
                                if (value == null) {
                                    if (otherValue == null) {
                                        break predictDirectionMatches;
                                    }
                                } else if (value.equals(otherValue)) {
                                    break predictDirectionMatches;
                                }

                                return false;
                            }
                            if (getSupport() != other.getSupport()) {
                                return false;
                            } else if (this.isSupportFlag() != other.isSupportFlag()) {
                                return false;
                            } else {
                                jumpURLMatches:
                                {
                                    value = getJumpURL();
                                    otherValue = other.getJumpURL();
                                    if (value == null) {
                                        if (otherValue == null) {
                                            break jumpURLMatches;
                                        }
                                    } else if (value.equals(otherValue)) {
                                        break jumpURLMatches;
                                    }

                                    return false;
                                }
                                value = getSubscribeStatus();
                                otherValue = other.getSubscribeStatus();
                                if (value == null) {
                                    if (otherValue != null) {
                                        return false;
                                    }
                                } else if (!value.equals(otherValue)) {
                                    return false;
                                }

                                // Last check; once every earlier field has matched, its result is
                                // returned.
                                return this.isPaddingBottom() == other.isPaddingBottom();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode() matches the super.equals call, so MainBean's part feeds
        // the hash just as it feeds equality. Each field then multiplies by 59 and adds its own
        // hash, with 43 for null.
        int result = super.hashCode();
        String catalog = getCatalog();
        result = result * 59 + (catalog == null ? 43 : catalog.hashCode());
        String content = getContent();
        result = result * 59 + (content == null ? 43 : content.hashCode());
        long createTime = getCreateTime();
        // The shift binds tighter than the xor, so the high 32 bits are folded into the low ones
        // before the cast drops them.
        result = result * 59 + (int) (createTime ^ createTime >>> 32);
        String extraContent = getExtraContent();
        result = result * 59 + (extraContent == null ? 43 : extraContent.hashCode());
        String extraImages = getExtraImages();
        result = result * 59 + (extraImages == null ? 43 : extraImages.hashCode());
        // int fields are added as they are: after the multiply, an id of 7 adds 7.
        result = result * 59 + getId();
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        result = result * 59 + getPageviews();
        String predictDirection = getPredictDirection();
        result = result * 59 + (predictDirection == null ? 43 : predictDirection.hashCode());
        result = result * 59 + getSupport();
        // A boolean adds 79 for true and 97 for false.
        result = result * 59 + (isSupportFlag() ? 79 : 97);
        String jumpURL = getJumpURL();
        result = result * 59 + (jumpURL == null ? 43 : jumpURL.hashCode());
        String subscribeStatus = getSubscribeStatus();
        result = result * 59 + (subscribeStatus == null ? 43 : subscribeStatus.hashCode());
        result = result * 59 + (isPaddingBottom() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Prints this class's fields in declaration order through the getters; no value held in
        // MainBean appears in the text.
        return "MarketAnalysisBean(catalog=" + getCatalog() + ", content=" + getContent() + ", createTime=" +
                getCreateTime() + ", extraContent=" + getExtraContent() + ", extraImages=" + getExtraImages() +
                ", id=" + getId() + ", name=" + getName() + ", pageviews=" + getPageviews() + ", predictDirection="
                + getPredictDirection() + ", support=" + getSupport() + ", supportFlag=" + isSupportFlag() +
                ", jumpURL=" + getJumpURL() + ", subscribeStatus=" + getSubscribeStatus() + ", paddingBottom=" +
                isPaddingBottom() + ")";
    }
}
