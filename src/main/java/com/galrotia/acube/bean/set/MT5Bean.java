/*
 * SettingBean subclass carrying an int code plus title, content and bg strings.
 */
package com.galrotia.acube.bean.set;

import com.galrotia.acube.bean.my.SettingBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class MT5Bean extends SettingBean{

    private int code;
    private String strTitle;
    private String strContent;
    private String bg;

    /**
     * Unlike the Lombok four-argument constructor, this one fixes bg to "0" and sets each field
     * through the generated setters.
     */
    public MT5Bean(int code, String strTitle, String strContent) {
        setCode(code);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setBg("0");
    }
}
