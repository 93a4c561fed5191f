// Stand-in for the social SDK's error report sender (used as the crash shield's owner class).
package errorreport

class ErrorReportSender
