/*
 * Paged list bean that adds a total-record count to what BaseListBean holds; equals and hashCode
 * ignore the inherited fields.
 */
package com.galrotia.acube.bean.my.invitation;

import com.galrotia.acube.bean.base.BaseListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class InviteListBean<T> extends BaseListBean<T> {
    private int totalRecords;
}
