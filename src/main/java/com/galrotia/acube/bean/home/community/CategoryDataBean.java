/*
 * Holds two filter lists, country categories and level categories, each entry a code and name pair
 * that extends CheckBoxBean; @Data generates the accessors, and either list is null until set.
 */
package com.galrotia.acube.bean.home.community;

import com.selvenor.language.CheckBoxBean;

import java.util.List;

import lombok.Data;

@Data
public class CategoryDataBean {


    private List<CountryCategoryDTOListBean> countryCategoryDTOList;
    private List<LevelCategoryDTOListBean> levelCategoryDTOList;

    @Data
    public static class CountryCategoryDTOListBean extends CheckBoxBean {

        private String countryCategoryCode;
        private String countryCategoryName;

        public CountryCategoryDTOListBean(String countryCategoryCode, String countryCategoryName) {
            this.countryCategoryCode = countryCategoryCode;
            this.countryCategoryName = countryCategoryName;
        }

        public CountryCategoryDTOListBean() {
        }
    }


    @Data
    public static class LevelCategoryDTOListBean extends CheckBoxBean  {

        private String levelCategoryCode;
        private String levelCategoryName;

        public LevelCategoryDTOListBean(String levelCategoryCode, String levelCategoryName) {
            this.levelCategoryCode = levelCategoryCode;
            this.levelCategoryName = levelCategoryName;
        }

        public LevelCategoryDTOListBean() {
        }
    }


}
