/*
 * An event carrying one QuotesListBean; the field is package-private, so same-package code can
 * read it without the Lombok getter.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.quotes.QuotesListBean;

import lombok.Data;

/*****************************************************************************
 * 改变更新按钮
 ****************************************************************************/
@Data
public class ChangeQuotesSubscribEvent {

    QuotesListBean info;

    public ChangeQuotesSubscribEvent(QuotesListBean info) {
        this.info = info;
    }
}
