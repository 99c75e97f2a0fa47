/*
 * Value key made of a user id and a gift id. Two keys are equal only when both parts match, and
 * equal keys hash alike, so they can be used in hash-based maps and sets.
 */
package com.galrotia.acube.bean.live;

import java.util.Objects;

public class GiftKey {
    private final String userId;
    private final int giftId;

    public GiftKey(String userId, int giftId) {
        this.userId = userId;
        this.giftId = giftId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiftKey key = (GiftKey) o;
        // Objects.equals lets two keys that both have a null user id match.
        return Objects.equals(userId, key.userId) && giftId == key.giftId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, giftId);
    }
}
