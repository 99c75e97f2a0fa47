/*
 * Tab entry that adds a selection flag and a counted title to its parent tab data.
 */
package com.galrotia.acube.bean.quotes;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesChangeTabBean extends QuotesTabBean {

    private Boolean select;

    /**
     * Lombok keeps this hand-written getter; null reads as false.
     */
    public Boolean getSelect() {
        return select != null && select;
    }

    /**
     * Category "Forex" with 3 symbols gives "Forex(3)".
     */
    public String getTitleSize(){
        return getCategoryName() + "("+ getSymbolList().size() + ")";
    }

}
