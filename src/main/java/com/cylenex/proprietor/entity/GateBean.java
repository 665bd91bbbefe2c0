/*
 * Wraps one ResultBean that pairs a tag string with a list of DoorsBean entries, each holding six
 * String values. DoorsBean is Serializable as well, so a whole tree can go through Java
 * serialisation as long as the List held in doors is itself serialisable. Fields inherited from
 * MvpDataResponse are written only if that class is Serializable too.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed between components. ResultBean also implements
 * Serializable, so a non-null result is serialised along with the GateBean.
 */
public class GateBean extends MvpDataResponse implements Serializable {


    /**
     * Null until assigned, and getResult does not create one, so a chain such as
     * getResult().getDoors() needs a null check at each step.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * None of these classes declares serialVersionUID, so the JVM derives one from the class
     * shape, and adding or renaming a field makes forms serialised earlier unreadable.
     */
    public static class ResultBean implements Serializable {

        public String tag;
        public List<DoorsBean> doors;

        public List<DoorsBean> getDoors() {
            return doors;
        }

        public String getTag() {
            return tag;
        }

        public void setDoors(List<DoorsBean> doors) {
            this.doors = doors;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Field and accessor names keep their underscores, as in getNeigh_no, so renaming a field
         * changes its accessor and its serialised form together.
         */
        public static class DoorsBean  implements Serializable{

            public String neigh_structure;
            public String neigh_no;
            public String device_no;
            public String read_head_no;
            /**
             * is_default is text rather than a boolean, so testing it is a string comparison, and
             * null means it was never set.
             */
            public String is_default;
            public String door_name;

            public String getDevice_no() {
                return device_no;
            }

            public String getDoor_name() {
                return door_name;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getNeigh_no() {
                return neigh_no;
            }

            public String getNeigh_structure() {
                return neigh_structure;
            }

            public String getRead_head_no() {
                return read_head_no;
            }

            public void setDevice_no(String device_no) {
                this.device_no = device_no;
            }

            public void setDoor_name(String door_name) {
                this.door_name = door_name;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public void setNeigh_no(String neigh_no) {
                this.neigh_no = neigh_no;
            }

            public void setNeigh_structure(String neigh_structure) {
                this.neigh_structure = neigh_structure;
            }

            public void setRead_head_no(String read_head_no) {
                this.read_head_no = read_head_no;
            }
        }
    }
}
