/*
 * Groups questionnaire answers: a questionnaire id plus a list of entries, each naming a question,
 * its chosen option ids and extra text; Lombok generates the accessors.
 */
package com.galrotia.acube.bean;

import java.util.List;

import lombok.Data;

@Data
public class SubmitBean {

    /**
     * questionAnswerList : [{"additionalInfo":"","optionIdList":[],"questionId":0}]
     * questionnaireId : 0
     */

    private List<QuestionAnswerListBean> questionAnswerList;
    private int questionnaireId;

    public SubmitBean() {

    }

    public SubmitBean(List<QuestionAnswerListBean> questionAnswerList, int questionnaireId) {
        this.questionAnswerList = questionAnswerList;
        this.questionnaireId = questionnaireId;
    }

    @Data
    public static class QuestionAnswerListBean {
        /**
         * additionalInfo :
         * optionIdList : []
         * questionId : 0
         */
        private String additionalInfo;
        /**
         * Wildcard list: its element type is unchecked, and through this type nothing but null can
         * be added.
         */
        private List<?> optionIdList;
        private int questionId;
    }
}
