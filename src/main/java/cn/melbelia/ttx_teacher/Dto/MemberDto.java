/*
 * Declares a data class that has no fields or methods.
 */
package cn.melbelia.ttx_teacher.Dto;

public class MemberDto {
}
