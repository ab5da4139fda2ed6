package config.descriptor

/** DescriptorBase's companion; the constructor argument is an unused marker. */
class DescriptorCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)
