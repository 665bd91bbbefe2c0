package app.base.ui;

/**
 * MVP模式中，model层的基类
 */
public interface BaseModel {
}
