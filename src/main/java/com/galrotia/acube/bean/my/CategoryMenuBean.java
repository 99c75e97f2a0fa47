/*
 * Groups a list of MyMenuBean entries under one category name, with package-private fields, Lombok
 * accessors and both constructors.
 */
package com.galrotia.acube.bean.my;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CategoryMenuBean {
    List<MyMenuBean> menuList;
    String category;
}
