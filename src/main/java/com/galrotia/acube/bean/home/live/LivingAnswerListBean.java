/*
 * Lombok data holder for one question, extending MainBean: its name, options list, correct and
 * user answers, analysis, ordering, and create and update times kept as strings.
 */
package com.galrotia.acube.bean.home.live;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LivingAnswerListBean extends MainBean {

    private String userAnswer;
    private String answer;
    private String analyze;
    private String createTime;
    private int id;
    private int liveRecordId;
    private String locale;
    private List<AnswerOptionBean> options;
    private String questionName;
    private int sort;
    private String updateTime;

    /**
     * Sets only questionName and options, so the int fields stay 0 and the other references stay
     * null.
     */
    public LivingAnswerListBean(String questionName,List<AnswerOptionBean> options){
        this.questionName = questionName;
        this.options = options;
    }

}
