package app.layout2

// Measurer a text delegate may share with others
class ParagraphCache
