package com.library.dto;

/** 没有数据的返回（只看 code/msg）。 */
public class EmptyDto {
}
