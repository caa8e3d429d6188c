package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Цвет. Цвета палитры и стиля задаются видом; этот класс сам по себе - цвет по умолчанию.
 */
public class Color
{
    @Override
    public String toString()
    {
        return "Default";
    }
}
