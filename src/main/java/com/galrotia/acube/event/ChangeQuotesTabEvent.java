/*
 * Carries one QuotesListBean; Lombok generates its accessors, equality, toString and both empty
 * and all-field constructors.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.quotes.QuotesListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChangeQuotesTabEvent {

    private QuotesListBean data;
}
