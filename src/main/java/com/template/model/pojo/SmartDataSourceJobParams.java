/*
 * Holds a data source's connection settings together with an exchange job's source SQL,
 * destination table and column mapping in one flat object, with getters, setters, equals, hashCode
 * and toString generated by Lombok @Data.
 */
package com.template.model.pojo;

import lombok.Data;

@Data
public class SmartDataSourceJobParams {

    private Integer dsId;
    private Integer dsClsId;
    private String dsName;
    private String dsClsName;
    private String dsClsDriver;
    private String dsUrl;
    private String dsUser;
    private String dsPassword;
    /**
     * Boxed Integer fields stay null until set.
     */
    private Integer exchangeType;
    private String sourceSql;
    private String destinationTable;
    private String colRelationship;
    private Integer dsStatus;
    private String dsDescrition;
    private Integer dsSource;
    private Integer dsTarget;

}
